// Stand-in for the options of the XML reader.
package com.e1c.g5rt.appliedobjects.xml.runtime;

public class G5XmlReaderOptions {
  private boolean ignoreWhitespaceNodes = true;
  private boolean ignoreWhitespacesInValues;
  private boolean replaceEntityReferences = true;

  public static G5XmlReaderOptions createDefault() {
    return new G5XmlReaderOptions();
  }

  public boolean isIgnoreWhitespaceNodes() {
    return ignoreWhitespaceNodes;
  }

  public void setIgnoreWhitespaceNodes(boolean value) {
    ignoreWhitespaceNodes = value;
  }

  public boolean isIgnoreWhitespacesInValues() {
    return ignoreWhitespacesInValues;
  }

  public void setIgnoreWhitespacesInValues(boolean value) {
    ignoreWhitespacesInValues = value;
  }

  public boolean isReplaceEntityReferences() {
    return replaceEntityReferences;
  }

  public void setReplaceEntityReferences(boolean value) {
    replaceEntityReferences = value;
  }
}
