// Stand-in for the generated meta object of XmlWriterOptions.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import com.e1c.g5rt.xbsl.mogen.rtlib.RtMetaObject;

public final class XmlWriterOptionsRtMetaObject extends RtMetaObject {
  public XmlWriterOptionsRtMetaObject(IXmlWriterOptionsBslInterface<?> implementation) {
    super(IXmlWriterOptionsBslInterface.class, implementation);
  }
}
