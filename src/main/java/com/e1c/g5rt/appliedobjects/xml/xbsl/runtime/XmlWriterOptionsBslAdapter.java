/*
 * Lets script code create writer options and read or change the indent and empty-node flags. Each
 * accessor forwards directly to the G5XmlWriterOptions passed as self.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlWriterOptions;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.IXmlWriterOptionsBslInterface;

public final class XmlWriterOptionsBslAdapter implements IXmlWriterOptionsBslInterface<G5XmlWriterOptions> {

  @Override
  public G5XmlWriterOptions constructor() {
    // Produces the same defaults that XmlWriterBslAdapter uses when options are skipped.
    return G5XmlWriterOptions.createDefault();
  }

  @Override
  public boolean getAddIndents(G5XmlWriterOptions self) {
    return self.isAddIndents();
  }

  @Override
  public void setAddIndents(G5XmlWriterOptions self, boolean value) {
    self.setAddIndents(value);
  }

  @Override
  public boolean getAllowEmptyNodes(G5XmlWriterOptions self) {
    return self.isAllowEmptyNodes();
  }

  @Override
  public void setAllowEmptyNodes(G5XmlWriterOptions self, boolean value) {
    self.setAllowEmptyNodes(value);
  }
}
