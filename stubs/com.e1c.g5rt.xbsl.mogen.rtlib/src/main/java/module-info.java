// Stand-in module: the base of generated meta objects.
module com.e1c.g5rt.xbsl.mogen.rtlib {
  requires transitive com.e1c.g5rt.xbsl.engine;

  exports com.e1c.g5rt.xbsl.mogen.rtlib;
}
