// Stand-in module: the XML script types.
module com.e1c.g5rt.appliedobjects.xml.common {
  requires transitive com.e1c.g5rt.appliedobjects.api;

  exports com.e1c.g5rt.appliedobjects.xml.common;
}
