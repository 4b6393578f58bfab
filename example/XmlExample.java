// Plays the script engine: prints the nodes of the XML file named first (in the encoding named second),
// then writes a small document, all through the meta objects' call.
import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.appliedobjects.xml.common.*;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.api.XmlBslEnvironmentPart;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.*;

import java.io.FileInputStream;

public class XmlExample {
  /**
   * Expects an XML file path as the first argument and, optionally, an encoding as the second;
   * with no arguments, args[0] throws ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws Exception {
    XmlBslEnvironmentPart part = XmlBslEnvironmentPart.INSTANCE;
    IMetaObject reader = part.getMetaObject(XmlReaderType.INSTANCE);
    // Skipped.INSTANCE fills the options slot of constructorStream, and the encoding falls back to
    // UTF-8 when only the path is given.
    Object xml = reader.call("constructorStream", new G5ReadableStream(new FileInputStream(args[0])),
      Skipped.INSTANCE, args.length > 1 ? args[1] : "UTF-8");
    while ((Boolean) reader.call("next", xml)) {
      String line = reader.call("getNodeKind", xml) + " " + reader.call("getName", xml);
      // The attribute count is fetched through call again on every pass of the loop.
      for (int i = 0; i < (Integer) reader.call("attributeCount", xml); i++) {
        line += " " + reader.call("attributeName", xml, i) + "=" + reader.call("attributeValueByIndex", xml, i);
      }
      System.out.println(line + " [" + reader.call("getValue", xml) + "]");
    }
    // The options object is created here, and setAddIndents is then applied to that same object
    // before it reaches the writer's constructor.
    Object indented = part.getMetaObject(XmlWriterOptionsType.INSTANCE).call("constructor");
    part.getMetaObject(XmlWriterOptionsType.INSTANCE).call("setAddIndents", indented, true);
    IMetaObject writer = part.getMetaObject(XmlWriterType.INSTANCE);
    G5StringWritableStream text = new G5StringWritableStream();
    Object undefined = UndefinedG5Type.VALUE_INSTANCE;
    xml = writer.call("constructor", text, indented, "UTF-8");
    // The result of writeStartDocument is passed as the writer argument of writeStartElement, so
    // this nesting relies on that call returning the writer itself.
    writer.call("writeStartElement", writer.call("writeStartDocument", xml), "books", "urn:example");
    writer.call("writeStartElement", xml, "book", undefined);
    writer.call("writeText", xml, "Tom & Jerry");
    // No element is ended explicitly first, so both book and books are still open when the
    // document is ended.
    writer.call("writeEndDocument", xml);
    System.out.println(text.getString());
  }
}
