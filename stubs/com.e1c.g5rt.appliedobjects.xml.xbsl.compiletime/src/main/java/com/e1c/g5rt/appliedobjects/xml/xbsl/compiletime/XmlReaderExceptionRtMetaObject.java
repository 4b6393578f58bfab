// Stand-in for the generated meta object of XmlReaderException.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import com.e1c.g5rt.xbsl.mogen.rtlib.RtMetaObject;

public final class XmlReaderExceptionRtMetaObject extends RtMetaObject {
  public XmlReaderExceptionRtMetaObject(IXmlReaderExceptionBslInterface<?> implementation) {
    super(IXmlReaderExceptionBslInterface.class, implementation);
  }
}
