// Stand-in module: the XML reader and writer.
module com.e1c.g5rt.appliedobjects.xml.runtime {
  requires transitive com.e1c.g5rt.appliedobjects.stream.runtime;
  requires transitive java.xml;

  exports com.e1c.g5rt.appliedobjects.xml.runtime;
  exports com.e1c.g5rt.appliedobjects.xml.runtime.exceptions;
}
