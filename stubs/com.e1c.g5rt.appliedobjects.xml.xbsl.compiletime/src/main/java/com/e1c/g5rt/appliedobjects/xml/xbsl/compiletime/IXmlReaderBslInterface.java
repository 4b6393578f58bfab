// Stand-in for the XML reader's BSL interface.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import java.math.BigDecimal;
import java.util.UUID;

public interface IXmlReaderBslInterface<R, S> {
  boolean next(R self);

  boolean skip(R self);

  boolean nextTo(R self, String localName, Object namespace);

  boolean readContentAsBoolean(R self);

  BigDecimal readContentAsNumber(R self);

  UUID readContentAsUuid(R self);

  boolean isEmptyElement(R self);

  int attributeCount(R self);

  String attributeLocalName(R self, int index);

  String attributeName(R self, int index);

  String attributeNamespace(R self, int index);

  String attributePrefix(R self, int index);

  String attributeValueByIndex(R self, int index);

  String attributeValue(R self, String localName, Object namespace);

  int namespaceDeclarationCount(R self);

  String namespaceDeclarationPrefix(R self, int index);

  String namespaceDeclaration(R self, int index);

  String getName(R self);

  String getLocalName(R self);

  String getValue(R self);

  Object getNodeKind(R self);

  String getPrefix(R self);

  String getNamespace(R self);

  boolean getHasValue(R self);

  boolean getHasName(R self);

  boolean getStandalone(R self);

  Object getXmlVersion(R self);

  R constructorStream(S source, Object options, String encoding);

  R constructorString(String text, Object options);
}
