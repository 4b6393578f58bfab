// Stand-in module: XML BSL interfaces, meta objects.
module com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime {
  requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;

  exports com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;
}
