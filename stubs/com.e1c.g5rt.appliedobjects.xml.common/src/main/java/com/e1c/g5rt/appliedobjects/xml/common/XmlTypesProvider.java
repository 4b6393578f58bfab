// Stand-in for the provider of the XML script types.
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.List;

public final class XmlTypesProvider implements ITypesProvider {
  public static final XmlTypesProvider INSTANCE = new XmlTypesProvider();

  @Override
  public Collection<G5TypeSpec> getTypes() {
    return List.of(XmlReaderType.INSTANCE, XmlReaderOptionsType.INSTANCE, XmlWriterType.INSTANCE,
      XmlWriterOptionsType.INSTANCE, XmlReaderBslExceptionType.INSTANCE, XmlWriterBslExceptionType.INSTANCE);
  }
}
