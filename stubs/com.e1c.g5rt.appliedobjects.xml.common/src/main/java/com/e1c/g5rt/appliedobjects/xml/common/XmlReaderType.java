// Stand-in for the script type of the XML reader.
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class XmlReaderType extends G5TypeSpec {
  public static final XmlReaderType INSTANCE = new XmlReaderType();
}
