// Stand-in for the generated meta object of XmlWriter.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import com.e1c.g5rt.xbsl.mogen.rtlib.RtMetaObject;

public final class XmlWriterRtMetaObject extends RtMetaObject {
  public XmlWriterRtMetaObject(IXmlWriterBslInterface<?, ?> implementation) {
    super(IXmlWriterBslInterface.class, implementation);
  }
}
