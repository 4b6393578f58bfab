// Stand-in for the script type of the XML writer.
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class XmlWriterType extends G5TypeSpec {
  public static final XmlWriterType INSTANCE = new XmlWriterType();
}
