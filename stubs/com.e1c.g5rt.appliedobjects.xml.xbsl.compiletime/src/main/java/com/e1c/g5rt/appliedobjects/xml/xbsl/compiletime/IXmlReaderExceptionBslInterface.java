// Stand-in for the BSL interface of the XML reader exception.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

public interface IXmlReaderExceptionBslInterface<E> {
  Integer getXmlLineNumber(E receiver);

  Integer getXmlColumnNumber(E receiver);
}
