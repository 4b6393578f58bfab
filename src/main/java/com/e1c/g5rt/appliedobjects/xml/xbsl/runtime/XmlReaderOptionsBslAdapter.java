/*
 * Lets script code create reader options and read or change their three whitespace and entity
 * flags. Each getter and setter forwards directly to the G5XmlReaderOptions passed as self, with
 * no checks or conversion.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlReaderOptions;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.IXmlReaderOptionsBslInterface;

public final class XmlReaderOptionsBslAdapter implements IXmlReaderOptionsBslInterface<G5XmlReaderOptions> {

  @Override
  public G5XmlReaderOptions constructor() {
    // Produces the same defaults that XmlReaderBslAdapter uses when the options argument is
    // skipped.
    return G5XmlReaderOptions.createDefault();
  }

  @Override
  public boolean getIgnoreWhitespacesInValues(G5XmlReaderOptions self) {
    return self.isIgnoreWhitespacesInValues();
  }

  @Override
  public void setIgnoreWhitespacesInValues(G5XmlReaderOptions self, boolean value) {
    self.setIgnoreWhitespacesInValues(value);
  }

  @Override
  public boolean getIgnoreWhitespaceNodes(G5XmlReaderOptions self) {
    return self.isIgnoreWhitespaceNodes();
  }

  @Override
  public void setIgnoreWhitespaceNodes(G5XmlReaderOptions self, boolean value) {
    self.setIgnoreWhitespaceNodes(value);
  }

  @Override
  public boolean getReplaceEntityReferences(G5XmlReaderOptions self) {
    return self.isReplaceEntityReferences();
  }

  @Override
  public void setReplaceEntityReferences(G5XmlReaderOptions self, boolean value) {
    self.setReplaceEntityReferences(value);
  }
}
