/*
 * Exposes G5XmlReader to script code: each interface method receives the reader as self, forwards
 * to the matching reader call and returns its result unchanged. Every call runs inside
 * handleExceptions, which turns reader exceptions into script-level exceptions. Optional script
 * arguments arrive as Object and are resolved here: an Undefined namespace selects the
 * namespace-free overload, and a Skipped options value selects default options. Both constructors
 * build the reader through createReader, from a readable stream or from a string.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlReader;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlReaderOptions;
import com.e1c.g5rt.appliedobjects.xml.runtime.IMessagesList;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlReaderException;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlReaderIllegalStateException;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.IXmlReaderBslInterface;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions.XmlReaderBslException;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;
import com.e1c.g5rt.xbsl.api.exceptions.IndexOutOfBoundsBslException;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class XmlReaderBslAdapter implements IXmlReaderBslInterface<G5XmlReader, G5ReadableStream> {

  @Override
  public boolean next(G5XmlReader self) {
    return handleExceptions(self::next);
  }

  @Override
  public boolean skip(G5XmlReader self) {
    return handleExceptions(self::skip);
  }

  @Override
  public boolean nextTo(G5XmlReader self, String localName, Object namespace) {
    return handleExceptions(() -> {
      // Undefined means no namespace was given: for example nextTo(self, "item", Undefined) calls
      // nextTo("item"), while a namespace "urn:a" calls nextTo("urn:a", "item") with the namespace
      // first.
      boolean isUndefined = UndefinedG5Type.INSTANCE.canValueBeAssigned(namespace);
      return isUndefined ? self.nextTo(localName) : self.nextTo(((String) namespace), localName);
    });
  }

  @Override
  public boolean readContentAsBoolean(G5XmlReader self) {
    return handleExceptions(self::readContentAsBoolean);
  }

  @Override
  public BigDecimal readContentAsNumber(G5XmlReader self) {
    return handleExceptions(self::readContentAsDecimal);
  }

  @Override
  public UUID readContentAsUuid(G5XmlReader self) {
    return handleExceptions(self::readContentAsUUID);
  }

  @Override
  public boolean isEmptyElement(G5XmlReader self) {
    return handleExceptions(self::isEmptyElement);
  }

  @Override
  public int attributeCount(G5XmlReader self) {
    return handleExceptions(self::getAttributeCount);
  }

  @Override
  public String attributeLocalName(G5XmlReader self, int index) {
    // Index-based lookups depend on handleExceptions to turn an IndexOutOfBoundsException into
    // IndexOutOfBoundsBslException for script code.
    return handleExceptions(() -> self.getAttributeLocalName(index));
  }

  @Override
  public String attributeName(G5XmlReader self, int index) {
    return handleExceptions(() -> self.getAttributeName(index));
  }

  @Override
  public String attributeNamespace(G5XmlReader self, int index) {
    return handleExceptions(() -> self.getAttributeNamespaceURI(index));
  }

  @Override
  public String attributePrefix(G5XmlReader self, int index) {
    return handleExceptions(() -> self.getAttributePrefix(index));
  }

  @Override
  public String attributeValueByIndex(G5XmlReader self, int index) {
    return handleExceptions(() -> self.getAttributeValue(index));
  }

  @Override
  public String attributeValue(G5XmlReader self, String localName, Object namespace) {
    return handleExceptions(() -> {
      // Same Undefined test as nextTo; any other namespace value is cast to String and passed
      // before the local name.
      boolean isUndefined = UndefinedG5Type.INSTANCE.canValueBeAssigned(namespace);
      return isUndefined
        ? self.getAttributeValue(localName)
        : self.getAttributeValue(((String) namespace), localName);
    });
  }

  @Override
  public int namespaceDeclarationCount(G5XmlReader self) {
    return handleExceptions(self::getNamespaceDeclarationCount);
  }

  @Override
  public String namespaceDeclarationPrefix(G5XmlReader self, int index) {
    return handleExceptions(() -> self.getNamespaceDeclarationPrefix(index));
  }

  @Override
  public String namespaceDeclaration(G5XmlReader self, int index) {
    return handleExceptions(() -> self.getNamespaceDeclaration(index));
  }

  @Override
  public String getName(G5XmlReader self) {
    return handleExceptions(self::getName);
  }

  @Override
  public String getLocalName(G5XmlReader self) {
    return handleExceptions(self::getLocalName);
  }

  @Override
  public String getValue(G5XmlReader self) {
    return handleExceptions(self::getValue);
  }

  @Override
  public Object getNodeKind(G5XmlReader self) {
    // Passes the node type through nullToUndefined so script code sees Undefined instead of null
    // when the reader has no node type.
    return handleExceptions(() -> nullToUndefined(self.getNodeType()));
  }

  @Override
  public String getPrefix(G5XmlReader self) {
    return handleExceptions(self::getPrefix);
  }

  @Override
  public String getNamespace(G5XmlReader self) {
    return handleExceptions(self::getNamespaceURI);
  }

  @Override
  public boolean getHasValue(G5XmlReader self) {
    return handleExceptions(self::hasValue);
  }

  @Override
  public boolean getHasName(G5XmlReader self) {
    return handleExceptions(self::hasName);
  }

  @Override
  public boolean getStandalone(G5XmlReader self) {
    return handleExceptions(self::isStandalone);
  }

  @Override
  public Object getXmlVersion(G5XmlReader self) {
    return handleExceptions(self::getVersion);
  }

  @Override
  public G5XmlReader constructorStream(G5ReadableStream source,
    Object options, String encoding) {
    return createReader(source, options, encoding);
  }

  @Override
  public G5XmlReader constructorString(String text, Object options) {
    // Strings have no encoding argument, so null is passed and createReader skips the encoding
    // check.
    return createReader(text, options, null);
  }

  /**
   * Shared by both constructors; source is either a G5ReadableStream or a String, and encoding is
   * null only for the string path.
   */
  private G5XmlReader createReader(Object source,
    Object options, @Nullable String encoding) {

    return handleExceptions(() -> {
      // Skipped is compared by identity, so only the Skipped singleton selects
      // G5XmlReaderOptions.createDefault(); any other value is used as the caller's options
      // object.
      var xmlReaderOption = options == Skipped.INSTANCE
        ? G5XmlReaderOptions.createDefault()
        : ((G5XmlReaderOptions) options);

      try {
        // The encoding is checked before any reader is built, so an unsupported name fails fast with
        // the common unsupported-encoding message.
        if (encoding != null && !Charset.isSupported(encoding)) {
          throw new IllegalStateBslException(IMessagesList.MESSAGES.common_unsupported_encoding(encoding));
        }
        // Streams keep the caller's encoding; anything that is not a readable stream is treated as
        // a String.
        if (ReadableStreamType.INSTANCE.canValueBeAssigned(source)) {
          return new G5XmlReader((G5ReadableStream) source, xmlReaderOption, encoding);
        }
        // The string is turned into UTF-8 bytes and the reader is told UTF-8, so the encoding
        // argument never affects string sources.
        var input = new ByteArrayInputStream(((String) source).getBytes(StandardCharsets.UTF_8));
        return new G5XmlReader(input, xmlReaderOption, StandardCharsets.UTF_8.name());
      } catch (IllegalCharsetNameException e) {
        throw new IllegalStateBslException(IMessagesList.MESSAGES.common_unsupported_encoding(encoding));
      }
    });
  }

  /**
   * Runs the action and returns its result, mapping reader state errors to
   * IllegalStateBslException, index errors to IndexOutOfBoundsBslException (message only, cause
   * dropped) and other reader errors to XmlReaderBslException; other exceptions pass through
   * unchanged.
   */
  private <T> T handleExceptions(IAction<T> action) {
    try {
      return action.doAction();
    } catch (G5XmlReaderIllegalStateException e) {
      throw new IllegalStateBslException(e.getMessage(), e);
    } catch (IndexOutOfBoundsException e) {
      throw new IndexOutOfBoundsBslException(e.getMessage());
    } catch (G5XmlReaderException e) {
      throw new XmlReaderBslException(e);
    }
  }

  /**
   * Возвращает {@link UndefinedG5Type#VALUE_INSTANCE} если переданное
   * значение равно {@code null}, иначе возвращает исходное значение.
   *
   * @param obj объект
   * @return результат
   */
  private Object nullToUndefined(Object obj) {
    return obj == null ? UndefinedG5Type.VALUE_INSTANCE : obj;
  }
}
