// Stand-in for the BSL interface of XML reader options.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

public interface IXmlReaderOptionsBslInterface<O> {
  O constructor();

  boolean getIgnoreWhitespacesInValues(O self);

  void setIgnoreWhitespacesInValues(O self, boolean value);

  boolean getIgnoreWhitespaceNodes(O self);

  void setIgnoreWhitespaceNodes(O self, boolean value);

  boolean getReplaceEntityReferences(O self);

  void setReplaceEntityReferences(O self, boolean value);
}
