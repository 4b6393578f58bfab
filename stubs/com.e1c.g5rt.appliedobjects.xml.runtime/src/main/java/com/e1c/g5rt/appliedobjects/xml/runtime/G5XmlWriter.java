// Stand-in for the XML writer.
package com.e1c.g5rt.appliedobjects.xml.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlWriterException;

import java.io.*;
import java.util.*;

public class G5XmlWriter {
  private final Writer output;
  private final G5XmlWriterOptions options;
  private final String encoding;
  private final Deque<String> names = new ArrayDeque<>();
  /** Prefix to namespace mappings of each open element, the innermost first. */
  private final Deque<Map<String, String>> scopes = new ArrayDeque<>();
  private boolean startTagOpen;
  private boolean afterChild;
  private boolean written;
  private int newPrefixes;

  public G5XmlWriter(G5WritableStream stream, G5XmlWriterOptions options, String encoding) {
    this.options = options;
    this.encoding = encoding == null ? "UTF-8" : encoding;
    try {
      output = new OutputStreamWriter(stream.getOutputStream(), this.encoding);
    } catch (UnsupportedEncodingException e) {
      throw new G5XmlWriterException(IMessagesList.MESSAGES.common_unsupported_encoding(encoding), e);
    }
  }

  public G5XmlWriter writeStartDocument() {
    return content("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>");
  }

  public G5XmlWriter writeDocumentType(String name, String internalSubset, String systemId, String publicId) {
    String id = publicId != null ? " PUBLIC \"" + publicId + "\"" : systemId != null ? " SYSTEM" : "";
    return content("<!DOCTYPE " + name + id + (systemId == null ? "" : " \"" + systemId + "\"")
      + (internalSubset == null ? "" : " [" + internalSubset + "]") + ">");
  }

  public G5XmlWriter writeStartElement(String name) {
    content(indent(names.size()) + "<" + name);
    names.push(name);
    scopes.push(new HashMap<>());
    startTagOpen = true;
    return this;
  }

  public G5XmlWriter writeStartElement(String name, String namespace) {
    String prefix = prefixOf(namespace, true);
    writeStartElement(prefix == null || prefix.isEmpty() ? name : prefix + ":" + name);
    return prefix == null ? writeNamespaceMapping("", namespace) : this;
  }

  public G5XmlWriter writeAttribute(String localName, String value) {
    checkStartTag();
    return write(" " + localName + "=\"" + escape(value).replace("\"", "&quot;") + "\"");
  }

  public G5XmlWriter writeAttribute(String localName, String namespace, String value) {
    String prefix = prefixOf(namespace, false);
    if (prefix == null) {
      prefix = "ns" + ++newPrefixes;
      writeNamespaceMapping(prefix, namespace);
    }
    return writeAttribute(prefix + ":" + localName, value);
  }

  public G5XmlWriter writeNamespaceMapping(String prefix, String namespace) {
    checkStartTag();
    scopes.peek().put(prefix, namespace);
    return writeAttribute(prefix.isEmpty() ? "xmlns" : "xmlns:" + prefix, namespace);
  }

  public G5XmlWriter writeText(String text) {
    return content(escape(text));
  }

  public G5XmlWriter writeRaw(String data) {
    return content(data);
  }

  public G5XmlWriter writeComment(String content) {
    return content("<!--" + content + "-->");
  }

  public G5XmlWriter writeProcessingInstruction(String target, String data) {
    return content("<?" + target + " " + data + "?>");
  }

  public G5XmlWriter writeCDATASection(String content) {
    return content("<![CDATA[" + content + "]]>");
  }

  public G5XmlWriter writeEntityRef(String name) {
    return content("&" + name + ";");
  }

  public G5XmlWriter writeEndElement() {
    if (names.isEmpty()) {
      throw new IllegalStateException("No element is open");
    }
    String name = names.pop();
    scopes.pop();
    if (startTagOpen && options.isAllowEmptyNodes()) {
      startTagOpen = false;
      write("/>");
    } else {
      content((afterChild ? indent(names.size()) : "") + "</" + name + ">");
    }
    afterChild = true;
    return this;
  }

  public void writeEndDocument() {
    while (!names.isEmpty()) {
      writeEndElement();
    }
    try {
      output.flush();
    } catch (IOException e) {
      throw new G5XmlWriterException(IMessagesList.MESSAGES.xml_write_io_error(), e);
    }
  }

  private String indent(int level) {
    return options.isAddIndents() && written ? "\n" + "  ".repeat(level) : "";
  }

  private String prefixOf(String namespace, boolean allowDefault) {
    for (Map<String, String> scope : scopes) {
      for (Map.Entry<String, String> mapping : scope.entrySet()) {
        if (mapping.getValue().equals(namespace) && (allowDefault || !mapping.getKey().isEmpty())) {
          return mapping.getKey();
        }
      }
    }
    return null;
  }

  private void checkStartTag() {
    if (!startTagOpen) {
      throw new IllegalStateException("No start tag is open");
    }
  }

  /** Writes content, ending the open start tag first. */
  private G5XmlWriter content(String data) {
    if (startTagOpen) {
      startTagOpen = false;
      write(">");
    }
    afterChild = false;
    return write(data);
  }

  private G5XmlWriter write(String data) {
    try {
      output.write(data);
    } catch (IOException e) {
      throw new G5XmlWriterException(IMessagesList.MESSAGES.xml_write_io_error(), e);
    }
    written = true;
    return this;
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
