/*
 * Tests the XML reader, the writer and their option types only through the meta objects of
 * XmlBslEnvironmentPart, with every operation called by name. The helpers build the text the tests
 * compare. read makes a reader from a string. ask applies a space-separated list of method names
 * to the reader and joins the results. walk repeats ask for each node. write replays
 * pipe-separated call specs on a writer over a string stream, then ends the document. Each test
 * compares that text or the written output with a literal, or checks which exception type and
 * message a call raises.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.appliedobjects.xml.common.*;
import com.e1c.g5rt.appliedobjects.xml.runtime.IMessagesList;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.api.XmlBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions.*;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.*;
import com.e1c.g5rt.xbsl.api.exceptions.*;

import java.io.*;
import java.util.*;
import java.util.stream.*;
import org.junit.jupiter.api.Test;

class XmlBslAdaptersTest {
  private static final XmlBslEnvironmentPart PART = XmlBslEnvironmentPart.INSTANCE;
  private static final IMetaObject READER = PART.getMetaObject(XmlReaderType.INSTANCE);
  private static final IMetaObject WRITER = PART.getMetaObject(XmlWriterType.INSTANCE);
  /**
   * Passed in place of an omitted argument, such as reader or writer options.
   */
  private static final Object SKIPPED = Skipped.INSTANCE;
  /**
   * The script's Undefined value, passed as an absent namespace.
   */
  private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

  /**
   * With no extra argument the reader gets SKIPPED as its options, and only the first extra
   * argument is used.
   */
  private static Object read(String xml, Object... options) {
    return READER.call("constructorString", xml, options.length == 0 ? SKIPPED : options[0]);
  }

  /**
   * Calls each space-separated method in order, with the reader prepended to the same args, and
   * joins the results with spaces. String.valueOf turns null into "null". Order matters because
   * next and skip move the reader, so ask(r, "next getName") first advances and then reports the
   * new node, for example "true a".
   */
  private static String ask(Object reader, String methods, Object... args) {
    return Arrays.stream(methods.split(" ")).map(method -> String.valueOf(READER.call(method,
      Stream.concat(Stream.of(reader), Arrays.stream(args)).toArray()))).collect(Collectors.joining(" "));
  }

  /**
   * Loops until next returns false, so the node the reader stood on before the call is not listed.
   * The output is in List.toString form, such as "[null, Я, null]".
   */
  private static String walk(Object reader, String methods) {
    List<String> nodes = new ArrayList<>();
    while ((Boolean) READER.call("next", reader)) {
      nodes.add(ask(reader, methods));
    }
    return nodes.toString();
  }

  /** Makes the calls "method|argument|..." (~ is Undefined) on a writer to a string, then ends it. */
  private static String write(Object options, String... calls) {
    G5StringWritableStream stream = new G5StringWritableStream();
    Object writer = WRITER.call("constructor", stream, options, "windows-1251");
    for (String call : calls) {
      // The list is copied from List.of so that set can change it. An argument cannot contain a
      // pipe.
      List<Object> args = new ArrayList<>(List.of(call.split("\\|")));
      // set returns the method name it overwrites, which leaves the writer followed by the call's
      // arguments.
      String method = (String) args.set(0, writer);
      // A lone ~ becomes Undefined, so "writeStartElement|e|~" writes e with no namespace.
      args.replaceAll(arg -> "~".equals(arg) ? UNDEFINED : arg);
      // Each write call must hand back the same writer, which is what allows chaining.
      assertSame(writer, WRITER.call(method, args.toArray()));
    }
    // Closes whatever elements are still open, so call lists may leave elements open.
    WRITER.call("writeEndDocument", writer);
    return stream.getString();
  }

  @Test
  void walksTheNodesOfAString() {
    Object reader = read("<p:a xmlns:p='u'>t</p:a>");
    // The end element repeats the start's name, prefix and namespace. Only the text node has a
    // value.
    assertEquals("[START_ELEMENT p:a a p u null true false false, TEXT null null null null t false true false, "
      + "END_ELEMENT p:a a p u null true false false]", walk(reader, "getNodeKind getName getLocalName getPrefix "
      + "getNamespace getValue getHasName getHasValue isEmptyElement"));
    // Once next has returned false, the node kind is Undefined rather than null.
    assertSame(UNDEFINED, READER.call("getNodeKind", reader));
  }

  @Test
  void readsAStreamInItsEncoding() throws IOException {
    // The bytes are windows-1251 and are read in that encoding. The element's start and end carry
    // no value, hence the two nulls.
    G5ReadableStream stream = new G5ReadableStream(new ByteArrayInputStream("<a>Я</a>".getBytes("windows-1251")));
    assertEquals("[null, Я, null]", walk(READER.call("constructorStream", stream, SKIPPED, "windows-1251"), "getValue"));
    // Both an unknown name and one containing a space fail with the unsupported-encoding message
    // that names them.
    for (String name : new String[] {"x", "a b"}) {
      assertEquals(IMessagesList.MESSAGES.common_unsupported_encoding(name), assertThrows(
        IllegalStateBslException.class, () -> READER.call("constructorStream", stream, SKIPPED, name)).getMessage());
    }
  }

  @Test
  void skipsAndMovesToElements() {
    Object reader = read("<r><a><b/></a><c/><n:c xmlns:n='n'/><c/></r>");
    // The reader moves to r, then to a, which is not empty because it holds b. skip passes over b
    // and stops on a's end tag, and still returns true.
    assertEquals("true true false true END_ELEMENT a", ask(reader, "next next isEmptyElement skip getNodeKind getName"));
    // nextTo passes the first c, whose namespace is not n, and stops on n:c, which is empty.
    assertEquals("true n:c true", ask(reader, "nextTo", "c", "n") + " " + ask(reader, "getName isEmptyElement"));
    // With Undefined any namespace matches, so the next plain c is found. A second search runs out
    // of input and gives false.
    assertEquals("true c false", ask(reader, "nextTo", "c", UNDEFINED) + " " + ask(reader, "getName") + " "
      + ask(reader, "nextTo", "c", UNDEFINED));
  }

  @Test
  void readsTypedContent() {
    String uuid = UUID.randomUUID().toString();
    Object reader = read("<r><b>1</b><n>1.50</n><u>" + uuid + "</u><x>yes</x><!--c--></r>");
    // On an element, the typed read consumes its text and stops on its end tag, hence END_ELEMENT.
    // On the text node of n the reader stays put, so two calls to next reach u. The number keeps
    // its trailing zero as 1.50.
    assertEquals("true true true END_ELEMENT true true 1.50 true true " + uuid + " true", ask(reader,
      "next next readContentAsBoolean getNodeKind next next readContentAsNumber next next readContentAsUuid next"));
    // "yes" is refused as a boolean. That read also moved past x's content, so the next call to
    // next reaches the comment.
    assertThrows(XmlReaderBslException.class, () -> READER.call("readContentAsBoolean", reader));
    READER.call("next", reader);
    // A comment has no content to read, so this is a state error, not a format error.
    assertThrows(IllegalStateBslException.class, () -> READER.call("readContentAsNumber", reader));
  }

  @Test
  void readsAttributes() {
    Object reader = read("<a xmlns:p='u' p:x='1'/>");
    // The xmlns:p declaration is not counted as an attribute. Asking for x without a namespace
    // gives null, because this x is in u.
    assertEquals("true 1 p:x x p u 1 1 null", ask(reader, "next attributeCount") + " "
      + ask(reader, "attributeName attributeLocalName attributePrefix attributeNamespace attributeValueByIndex", 0)
      + " " + ask(reader, "attributeValue", "x", "u") + " " + ask(reader, "attributeValue", "x", UNDEFINED));
    // Index 1 is past the only attribute.
    assertThrows(IndexOutOfBoundsBslException.class, () -> READER.call("attributeName", reader, 1));
  }

  @Test
  void readsNamespaceDeclarations() {
    Object reader = read("<a xmlns:p='u'/>");
    // The declaration is reported apart from the attributes, at index 0.
    assertEquals("true 1 p u", ask(reader, "next namespaceDeclarationCount") + " "
      + ask(reader, "namespaceDeclarationPrefix namespaceDeclaration", 0));
  }

  @Test
  void readsTheDeclaration() {
    // Standalone is false when the declaration leaves it out, and true for standalone='yes'.
    assertEquals("false 1.1 true", ask(read("<?xml version='1.1'?><a/>"), "getStandalone getXmlVersion") + " "
      + ask(read("<?xml version='1.0' standalone='yes'?><a/>"), "getStandalone"));
  }

  @Test
  void readerOptionsChangeWhatIsRead() {
    IMetaObject meta = PART.getMetaObject(XmlReaderOptionsType.INSTANCE);
    Object options = meta.call("constructor");
    String xml = "<!DOCTYPE a [<!ENTITY e 'E'>]><a> <b> v </b>x&e;</a>";
    // Under the defaults, the whitespace between a and b is skipped, values keep their spaces, and
    // the entity is replaced and merged into the text, giving xE.
    assertEquals("[null, null, null,  v , null, xE, null]", walk(read(xml, options), "getValue"));
    // Each flag is flipped from its current value, so the test does not depend on what the
    // defaults are.
    for (String flag : List.of("IgnoreWhitespaceNodes", "IgnoreWhitespacesInValues", "ReplaceEntityReferences")) {
      meta.call("set" + flag, options, !(Boolean) meta.call("get" + flag, options));
    }
    // With the flags flipped, the whitespace node appears and strips to an empty value, v loses
    // its spaces, and &e; becomes a node of its own with value E.
    assertEquals("[null, null, , null, v, null, x, E, null]", walk(read(xml, options), "getValue"));
  }

  @Test
  void reportsWhereXmlIsMalformed() {
    Exception e = assertThrows(XmlReaderBslException.class, () -> walk(read("<a>\n <b></a>"), "getName"));
    IMetaObject meta = PART.getMetaObject(XmlReaderBslExceptionType.INSTANCE);
    assertEquals(List.of(2, 7), List.of(meta.call("getXmlLineNumber", e), meta.call("getXmlColumnNumber", e)));
  }

  @Test
  void writesADocumentToAString() {
    // r takes r as its default namespace. i reuses the declared prefix p. q has no prefix, so ns1
    // is made up and declared on i. The quote, < and & are escaped. e, still open at the end, is
    // written as an empty element.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><r xmlns=\"r\" xmlns:p=\"p\"><p:i a=\"1\" xmlns:ns1=\"q\" "
      + "ns1:b=\"&quot;\" p:c=\"3\">ё &lt; &amp;</p:i><e/></r>", write(SKIPPED, "writeStartDocument",
      "writeStartElement|r|r", "writeNamespaceMapping|p|p", "writeStartElement|i|p", "writeAttribute|a|1|~",
      "writeAttribute|b|\"|q", "writeAttribute|c|3|p", "writeText|ё < &", "writeEndElement", "writeStartElement|e|~"));
  }

  @Test
  void writesAByteStreamInItsEncoding() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Object writer = WRITER.call("constructor", new G5WritableStream(bytes), SKIPPED, "windows-1251");
    WRITER.call("writeText", WRITER.call("writeStartElement", writer, "a", UNDEFINED), "Я");
    WRITER.call("writeEndDocument", writer);
    // The bytes are decoded in the writer's encoding to check that Я was encoded as windows-1251.
    assertEquals("<a>Я</a>", bytes.toString("windows-1251"));
    // A null stream fails with the write-error message, before the encoding is looked at.
    assertEquals(IMessagesList.MESSAGES.xml_write_io_error(), assertThrows(IllegalStateBslException.class,
      () -> WRITER.call("constructor", null, SKIPPED, "")).getMessage());
    // An encoding the JVM does not know fails as a writer exception.
    assertThrows(XmlWriterBslException.class, () -> WRITER.call("constructor", new G5WritableStream(bytes), SKIPPED, "x"));
  }

  @Test
  void writesEveryOtherNode() {
    // Arguments go name, internal subset, system id, public id, yet the public id is printed
    // first. A DOCTYPE with all three omitted is just the name. Raw text and the entity reference
    // are written as given, without escaping.
    assertEquals("<!DOCTYPE a><!DOCTYPE a PUBLIC \"p\" \"s\" [<!ENTITY e 'E'>]><a><!--c-->"
      + "<?t d?><![CDATA[<x>]]><y/>&e;</a>", write(SKIPPED, "writeDocumentType|a|~|~|~",
      "writeDocumentType|a|<!ENTITY e 'E'>|s|p", "writeStartElement|a|~", "writeComment|c",
      "writeProcessingInstruction|t|d", "writeCDataSection|<x>", "writeRaw|<y/>", "writeEntityReference|e"));
  }

  @Test
  void writerOptionsChangeWhatIsWritten() {
    IMetaObject meta = PART.getMetaObject(XmlWriterOptionsType.INSTANCE);
    Object options = meta.call("constructor");
    // Both writer flags are flipped from their defaults. Each child then starts on its own line
    // two spaces deeper, b's end tag stays beside its text, and the empty c is written as a start
    // and end pair.
    meta.call("setAddIndents", options, !(Boolean) meta.call("getAddIndents", options));
    meta.call("setAllowEmptyNodes", options, !(Boolean) meta.call("getAllowEmptyNodes", options));
    assertEquals("<a>\n  <b>t</b>\n  <c></c>\n</a>", write(options, "writeStartElement|a|~", "writeStartElement|b|~",
      "writeText|t", "writeEndElement", "writeStartElement|c|~"));
  }

  @Test
  void refusesWritesOutOfOrder() {
    Object writer = WRITER.call("constructor", new G5StringWritableStream(), SKIPPED, "");
    // No element is open yet, so ending one fails.
    assertThrows(IllegalStateBslException.class, () -> WRITER.call("writeEndElement", writer));
    WRITER.call("writeText", WRITER.call("writeStartElement", writer, "a", UNDEFINED), "t");
    // The text closed a's start tag, so an attribute can no longer be added.
    assertThrows(IllegalStateBslException.class, () -> WRITER.call("writeAttribute", writer, "x", "1", UNDEFINED));
  }

  @Test
  void givesAMetaObjectForEachRegisteredType() {
    var types = PART.getTypesProvider().getTypes();
    // Six types are registered, but the writer's exception type has no meta object, so the count
    // is five.
    assertEquals(6, types.size());
    assertEquals(5, types.stream().filter(type -> PART.getMetaObject(type) != null).count());
    assertNull(PART.getMetaObject(XmlWriterBslExceptionType.INSTANCE));
  }
}
