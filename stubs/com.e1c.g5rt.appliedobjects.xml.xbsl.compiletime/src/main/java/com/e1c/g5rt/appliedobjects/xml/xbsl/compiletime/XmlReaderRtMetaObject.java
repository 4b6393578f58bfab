// Stand-in for the generated meta object of XmlReader.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import com.e1c.g5rt.xbsl.mogen.rtlib.RtMetaObject;

public final class XmlReaderRtMetaObject extends RtMetaObject {
  public XmlReaderRtMetaObject(IXmlReaderBslInterface<?, ?> implementation) {
    super(IXmlReaderBslInterface.class, implementation);
  }
}
