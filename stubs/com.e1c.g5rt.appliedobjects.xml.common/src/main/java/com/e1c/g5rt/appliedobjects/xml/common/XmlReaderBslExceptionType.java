// Stand-in for the script type of the XML reader's exception.
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class XmlReaderBslExceptionType extends G5TypeSpec {
  public static final XmlReaderBslExceptionType INSTANCE = new XmlReaderBslExceptionType();
}
