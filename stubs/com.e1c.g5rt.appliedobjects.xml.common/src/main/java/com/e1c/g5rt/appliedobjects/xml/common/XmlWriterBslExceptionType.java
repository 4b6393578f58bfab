// Stand-in for the script type of the XML writer's exception.
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class XmlWriterBslExceptionType extends G5TypeSpec {
  public static final XmlWriterBslExceptionType INSTANCE = new XmlWriterBslExceptionType();
}
