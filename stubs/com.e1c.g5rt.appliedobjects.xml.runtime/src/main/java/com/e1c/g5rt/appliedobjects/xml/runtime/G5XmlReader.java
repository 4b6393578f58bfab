// Stand-in for the XML reader, on the JDK's StAX.
package com.e1c.g5rt.appliedobjects.xml.runtime;

import static javax.xml.stream.XMLStreamConstants.*;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlReaderException;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlReaderIllegalStateException;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.*;
import java.util.function.Function;
import javax.xml.namespace.QName;
import javax.xml.stream.*;
import javax.xml.stream.events.*;

public class G5XmlReader {
  private final XMLEventReader events;
  private final G5XmlReaderOptions options;
  private StartDocument document;
  private XMLEvent current;
  private String text;

  public G5XmlReader(G5ReadableStream stream, G5XmlReaderOptions options, String encoding) {
    this(stream.getInputStream(), options, encoding);
  }

  public G5XmlReader(InputStream input, G5XmlReaderOptions options, String encoding) {
    this.options = options;
    XMLInputFactory factory = XMLInputFactory.newInstance();
    factory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, options.isReplaceEntityReferences());
    // The JDK's parser reports CDATA sections as text unless asked.
    factory.setProperty("http://java.sun.com/xml/stream/properties/report-cdata-event", true);
    events = parsing(() -> encoding == null ? factory.createXMLEventReader(input)
      : factory.createXMLEventReader(input, encoding));
    document = parsing(() -> events.peek() instanceof StartDocument ? (StartDocument) events.nextEvent() : null);
  }

  public boolean next() {
    current = null;
    return parsing(() -> {
      while (current == null && events.hasNext()) {
        XMLEvent event = events.nextEvent();
        if (isText(event)) {
          // StAX may split one text into several events.
          StringBuilder data = new StringBuilder(event.asCharacters().getData());
          while (isText(events.peek())) {
            data.append(events.nextEvent().asCharacters().getData());
          }
          text = data.toString();
          if (options.isIgnoreWhitespaceNodes() && text.isBlank()) {
            continue;
          }
        }
        current = kind(event) == null ? null : event;
      }
      return current != null;
    });
  }

  public boolean skip() {
    return parsing(() -> {
      for (int depth = current != null && current.isStartElement() ? 1 : 0; depth > 0; ) {
        current = events.nextEvent();
        depth += current.isStartElement() ? 1 : current.isEndElement() ? -1 : 0;
      }
      return current != null;
    });
  }

  public boolean nextTo(String localName) {
    return nextTo(null, localName);
  }

  public boolean nextTo(String namespaceURI, String localName) {
    while (next()) {
      if (current.isStartElement() && localName.equals(getLocalName())
        && (namespaceURI == null || namespaceURI.equals(getNamespaceURI()))) {
        return true;
      }
    }
    return false;
  }

  public XmlNodeKind getNodeType() {
    return current == null ? null : kind(current);
  }

  public String getName() {
    QName name = elementName();
    return name == null ? getLocalName() : qualified(name);
  }

  public String getLocalName() {
    QName name = elementName();
    if (name != null) {
      return name.getLocalPart();
    }
    if (current instanceof ProcessingInstruction instruction) {
      return instruction.getTarget();
    }
    return current instanceof EntityReference reference ? reference.getName() : null;
  }

  public String getPrefix() {
    QName name = elementName();
    return name == null ? null : name.getPrefix();
  }

  public String getNamespaceURI() {
    QName name = elementName();
    return name == null ? null : name.getNamespaceURI();
  }

  public String getValue() {
    String value = getNodeType() == null ? null : switch (getNodeType()) {
      case TEXT -> text;
      case CDATA_SECTION -> current.asCharacters().getData();
      case COMMENT -> ((Comment) current).getText();
      case PROCESSING_INSTRUCTION -> ((ProcessingInstruction) current).getData();
      case ENTITY_REFERENCE -> ((EntityReference) current).getDeclaration().getReplacementText();
      default -> null;
    };
    return value != null && options.isIgnoreWhitespacesInValues() ? value.strip() : value;
  }

  public boolean hasName() {
    return getLocalName() != null;
  }

  public boolean hasValue() {
    return getValue() != null;
  }

  public boolean isEmptyElement() {
    return parsing(() -> current != null && current.isStartElement() && events.peek().isEndElement());
  }

  public boolean isStandalone() {
    return document != null && document.isStandalone();
  }

  public String getVersion() {
    return document == null ? null : document.getVersion();
  }

  public int getAttributeCount() {
    return attributes().size();
  }

  public String getAttributeName(int index) {
    return qualified(attributes().get(index).getName());
  }

  public String getAttributeLocalName(int index) {
    return attributes().get(index).getName().getLocalPart();
  }

  public String getAttributePrefix(int index) {
    return attributes().get(index).getName().getPrefix();
  }

  public String getAttributeNamespaceURI(int index) {
    return attributes().get(index).getName().getNamespaceURI();
  }

  public String getAttributeValue(int index) {
    return attributes().get(index).getValue();
  }

  public String getAttributeValue(String localName) {
    return getAttributeValue("", localName);
  }

  public String getAttributeValue(String namespaceURI, String localName) {
    Attribute attribute = current != null && current.isStartElement()
      ? current.asStartElement().getAttributeByName(new QName(namespaceURI, localName)) : null;
    return attribute == null ? null : attribute.getValue();
  }

  public int getNamespaceDeclarationCount() {
    return namespaces().size();
  }

  public String getNamespaceDeclarationPrefix(int index) {
    return namespaces().get(index).getPrefix();
  }

  public String getNamespaceDeclaration(int index) {
    return namespaces().get(index).getNamespaceURI();
  }

  public boolean readContentAsBoolean() {
    return parse(content -> switch (content) {
      case "true", "1" -> true;
      case "false", "0" -> false;
      default -> throw new IllegalArgumentException(content);
    });
  }

  public BigDecimal readContentAsDecimal() {
    return parse(BigDecimal::new);
  }

  public UUID readContentAsUUID() {
    return parse(UUID::fromString);
  }

  /** Parses the text of the current text node, or of the current element, then standing on its end. */
  private <T> T parse(Function<String, T> parser) {
    XmlNodeKind kind = getNodeType();
    Location location = current == null ? null : current.getLocation();
    String content;
    if (kind == XmlNodeKind.TEXT || kind == XmlNodeKind.CDATA_SECTION) {
      content = getValue();
    } else if (kind == XmlNodeKind.START_ELEMENT) {
      content = elementText();
    } else {
      throw new G5XmlReaderIllegalStateException("No content to read on the node " + kind);
    }
    try {
      return parser.apply(content.strip());
    } catch (IllegalArgumentException e) {
      throw new G5XmlReaderException("Not a value of that type: " + content, location);
    }
  }

  private String elementText() {
    return parsing(() -> {
      StringBuilder content = new StringBuilder();
      XMLEvent event = events.nextEvent();
      for (; !event.isEndElement(); event = events.nextEvent()) {
        if (event.isStartElement()) {
          throw new G5XmlReaderException("The element holds other elements", event.getLocation());
        }
        if (event.isCharacters()) {
          content.append(event.asCharacters().getData());
        }
      }
      current = event;
      return content.toString();
    });
  }

  private QName elementName() {
    if (current != null && current.isStartElement()) {
      return current.asStartElement().getName();
    }
    return current != null && current.isEndElement() ? current.asEndElement().getName() : null;
  }

  private List<Attribute> attributes() {
    return items(StartElement::getAttributes);
  }

  private List<Namespace> namespaces() {
    return items(StartElement::getNamespaces);
  }

  private <T> List<T> items(Function<StartElement, Iterator<T>> source) {
    List<T> items = new ArrayList<>();
    if (current != null && current.isStartElement()) {
      source.apply(current.asStartElement()).forEachRemaining(items::add);
    }
    return items;
  }

  private static String qualified(QName name) {
    return name.getPrefix().isEmpty() ? name.getLocalPart() : name.getPrefix() + ":" + name.getLocalPart();
  }

  private static boolean isText(XMLEvent event) {
    return event != null && event.isCharacters() && !event.asCharacters().isCData();
  }

  private static XmlNodeKind kind(XMLEvent event) {
    return switch (event.getEventType()) {
      case START_ELEMENT -> XmlNodeKind.START_ELEMENT;
      case END_ELEMENT -> XmlNodeKind.END_ELEMENT;
      case CHARACTERS, SPACE, CDATA -> isText(event) ? XmlNodeKind.TEXT : XmlNodeKind.CDATA_SECTION;
      case COMMENT -> XmlNodeKind.COMMENT;
      case PROCESSING_INSTRUCTION -> XmlNodeKind.PROCESSING_INSTRUCTION;
      case DTD -> XmlNodeKind.DOCUMENT_TYPE;
      case ENTITY_REFERENCE -> XmlNodeKind.ENTITY_REFERENCE;
      default -> null;
    };
  }

  private static <T> T parsing(Step<T> step) {
    try {
      return step.run();
    } catch (XMLStreamException e) {
      throw new G5XmlReaderException(e.getMessage(), e.getLocation());
    }
  }

  private interface Step<T> {
    T run() throws XMLStreamException;
  }
}
