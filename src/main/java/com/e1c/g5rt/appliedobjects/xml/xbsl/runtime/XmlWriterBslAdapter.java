/*
 * Exposes G5XmlWriter to script code: each write method receives the writer as self, forwards to
 * the matching writer call and returns the writer, so script calls can be chained. Calls run
 * inside handleExceptions, which maps IllegalStateException and G5XmlWriterException to script
 * exceptions. Optional script arguments are resolved here: an Undefined namespace picks the
 * namespace-free overload, Undefined document-type parts become null, and Skipped options mean
 * default options. The constructor picks the writer's encoding from the kind of stream it
 * receives.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlWriter;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlWriterOptions;
import com.e1c.g5rt.appliedobjects.xml.runtime.IMessagesList;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlWriterException;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.IXmlWriterBslInterface;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions.XmlWriterBslException;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;

import java.nio.charset.StandardCharsets;

public final class XmlWriterBslAdapter implements IXmlWriterBslInterface<G5XmlWriter, G5WritableStream> {

  @Override
  public G5XmlWriter writeAttribute(G5XmlWriter self, String localName, String value, Object namespace) {
    return handleExceptions(() -> {
      // With Undefined the attribute is written without a namespace; otherwise the namespace is
      // passed between localName and value, unlike the script-side order where it comes last.
      boolean isUndefined = UndefinedG5Type.INSTANCE.canValueBeAssigned(namespace);
      return isUndefined
        ? self.writeAttribute(localName, value)
        : self.writeAttribute(localName, ((String) namespace), value);
    });
  }

  @Override
  public G5XmlWriter writeRaw(G5XmlWriter self, String data) {
    return handleExceptions(() -> self.writeRaw(data));
  }

  @Override
  public G5XmlWriter writeProcessingInstruction(G5XmlWriter self, String target, String data) {
    return handleExceptions(() -> self.writeProcessingInstruction(target, data));
  }

  @Override
  public G5XmlWriter writeComment(G5XmlWriter self, String content) {
    return handleExceptions(() -> self.writeComment(content));
  }

  @Override
  public G5XmlWriter writeStartElement(G5XmlWriter self, String name, Object namespace) {
    return handleExceptions(() -> {
      boolean isUndefined = UndefinedG5Type.INSTANCE.canValueBeAssigned(namespace);
      // Undefined namespace writes a plain start element; any other value is cast to String and
      // passed as the element's namespace.
      return isUndefined
        ? self.writeStartElement(name)
        : self.writeStartElement(name, ((String) namespace));
    });
  }

  @Override
  public G5XmlWriter writeEndElement(G5XmlWriter self) {
    return handleExceptions(self::writeEndElement);
  }

  @Override
  public G5XmlWriter writeStartDocument(G5XmlWriter self) {
    return handleExceptions(self::writeStartDocument);
  }

  @Override
  public G5XmlWriter writeCDataSection(G5XmlWriter self, String content) {
    return handleExceptions(() -> self.writeCDATASection(content));
  }

  @Override
  public G5XmlWriter writeNamespaceMapping(G5XmlWriter self, String prefix, String namespace) {
    return handleExceptions(() -> self.writeNamespaceMapping(prefix, namespace));
  }

  @Override
  public G5XmlWriter writeEntityReference(G5XmlWriter self, String name) {
    return handleExceptions(() -> self.writeEntityRef(name));
  }

  @Override
  public G5XmlWriter writeText(G5XmlWriter self, String text) {
    return handleExceptions(() -> self.writeText(text));
  }

  @Override
  public G5XmlWriter writeDocumentType(G5XmlWriter self, String name, Object internalSubset,
    Object systemId, Object publicId) {
    // Each optional part given as Undefined reaches the writer as null, for example
    // writeDocumentType("html", Undefined, Undefined, Undefined) passes ("html", null, null,
    // null).
    return handleExceptions(() -> self.writeDocumentType(name,
      undefinedToNull(internalSubset),
      undefinedToNull(systemId),
      undefinedToNull(publicId)
      ));
  }

  @Override
  public void writeEndDocument(G5XmlWriter self) {
    // writeEndDocument returns nothing, so it cannot be passed as an IAction; the same two
    // mappings as handleExceptions are repeated here inline.
    try {
      self.writeEndDocument();
    } catch (IllegalStateException e) {
      throw new IllegalStateBslException(e.getMessage(), e);
    } catch (G5XmlWriterException e) {
      throw new XmlWriterBslException(e);
    }
  }

  @Override
  public G5XmlWriter constructor(G5WritableStream stream, Object options, String encoding) {
    // Only the Skipped singleton selects default options; any other value is cast and used as
    // given.
    var xmlWriterOption = options == Skipped.INSTANCE
      ? G5XmlWriterOptions.createDefault()
      : ((G5XmlWriterOptions) options);

    return createWriter(stream, xmlWriterOption, encoding);
  }

  private G5XmlWriter createWriter(G5WritableStream outputStream,
    G5XmlWriterOptions xmlWriterOption, String encoding) {

    return handleExceptions(() -> {
      // String-backed streams are tested first and always get UTF-8, ignoring the encoding
      // argument; other writable streams use the caller's encoding.
      if (StringWritableStreamType.INSTANCE.canValueBeAssigned(outputStream)) {
        return new G5XmlWriter(outputStream, xmlWriterOption, StandardCharsets.UTF_8.name());
      } else if (WritableStreamType.INSTANCE.canValueBeAssigned(outputStream)) {
        return new G5XmlWriter(outputStream, xmlWriterOption, encoding);
      }
      // Reached when the stream matches neither stream type, reporting the xml write I/O error
      // message.
      throw new IllegalStateBslException(IMessagesList.MESSAGES.xml_write_io_error());
    });
  }

  /**
   * Возвращает {@code null} если переданное значение может быть присвоено
   * типу {@link UndefinedG5Type}, иначе возвращает исходное значение.
   *
   * @param obj - объект.
   * @param <T> - Тип.
   * @return результат.
   */
  @SuppressWarnings("unchecked")
  private <T> T undefinedToNull(Object obj) {
    // The unchecked cast lets callers receive the value as whatever type the writer parameter
    // expects.
    return UndefinedG5Type.INSTANCE.canValueBeAssigned(obj) ? null : (T) obj;
  }

  /**
   * Same role as the reader's wrapper but catches any IllegalStateException rather than a
   * reader-specific type, and has no index-error mapping.
   */
  private <T> T handleExceptions(IAction<T> action) {
    try {
      return action.doAction();
    } catch (IllegalStateException e) {
      throw new IllegalStateBslException(e.getMessage(), e);
    } catch (G5XmlWriterException e) {
      throw new XmlWriterBslException(e);
    }
  }
}
