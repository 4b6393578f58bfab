// Stand-in module: the stream script types.
module com.e1c.g5rt.appliedobjects.stream.common {
  requires transitive com.e1c.g5rt.appliedobjects.stream.runtime;

  exports com.e1c.g5rt.appliedobjects.stream.common;
}
