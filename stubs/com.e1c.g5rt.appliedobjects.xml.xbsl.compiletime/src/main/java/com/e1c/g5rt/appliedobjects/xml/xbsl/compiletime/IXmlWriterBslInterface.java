// Stand-in for the XML writer's BSL interface.
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

public interface IXmlWriterBslInterface<W, S> {
  W writeAttribute(W self, String localName, String value, Object namespace);

  W writeRaw(W self, String data);

  W writeProcessingInstruction(W self, String target, String data);

  W writeComment(W self, String content);

  W writeStartElement(W self, String name, Object namespace);

  W writeEndElement(W self);

  W writeStartDocument(W self);

  W writeCDataSection(W self, String content);

  W writeNamespaceMapping(W self, String prefix, String namespace);

  W writeEntityReference(W self, String name);

  W writeText(W self, String text);

  W writeDocumentType(W self, String name, Object internalSubset, Object systemId, Object publicId);

  void writeEndDocument(W self);

  W constructor(S stream, Object options, String encoding);
}
