// Stand-in for the generated meta object of XmlReaderOptions.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import com.e1c.g5rt.xbsl.mogen.rtlib.RtMetaObject;

public final class XmlReaderOptionsRtMetaObject extends RtMetaObject {
  public XmlReaderOptionsRtMetaObject(IXmlReaderOptionsBslInterface<?> implementation) {
    super(IXmlReaderOptionsBslInterface.class, implementation);
  }
}
