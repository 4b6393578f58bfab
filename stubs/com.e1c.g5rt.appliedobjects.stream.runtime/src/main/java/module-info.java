// Stand-in module: readable and writable streams.
module com.e1c.g5rt.appliedobjects.stream.runtime {
  exports com.e1c.g5rt.appliedobjects.stream.runtime;
}
