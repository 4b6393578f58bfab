// Stand-in for the BSL interface of XML writer options.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

public interface IXmlWriterOptionsBslInterface<O> {
  O constructor();

  boolean getAddIndents(O self);

  void setAddIndents(O self, boolean value);

  boolean getAllowEmptyNodes(O self);

  void setAllowEmptyNodes(O self, boolean value);
}
