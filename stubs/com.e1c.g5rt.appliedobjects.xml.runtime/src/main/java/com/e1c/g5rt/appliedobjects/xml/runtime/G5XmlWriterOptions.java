// Stand-in for the options of the XML writer.
package com.e1c.g5rt.appliedobjects.xml.runtime;

public class G5XmlWriterOptions {
  private boolean addIndents;
  private boolean allowEmptyNodes = true;

  public static G5XmlWriterOptions createDefault() {
    return new G5XmlWriterOptions();
  }

  public boolean isAddIndents() {
    return addIndents;
  }

  public void setAddIndents(boolean value) {
    addIndents = value;
  }

  public boolean isAllowEmptyNodes() {
    return allowEmptyNodes;
  }

  public void setAllowEmptyNodes(boolean value) {
    allowEmptyNodes = value;
  }
}
