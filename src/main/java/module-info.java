/**
 * Runtime module that connects the XML reader and writer, with their option objects, to the script
 * engine through adapter classes. It exports the adapters, an api package and an exceptions
 * package, and most required modules are re-exported transitively to modules that read this one.
 */
module com.e1c.g5rt.appliedobjects.xml.xbsl.runtime {
  requires transitive auto.service.annotations;
  requires transitive com.e1c.annotations;
  requires transitive com.e1c.g5rt.appliedobjects.api;
  requires transitive com.e1c.g5rt.appliedobjects.file.runtime;
  requires transitive com.e1c.g5rt.appliedobjects.stream.common;
  requires transitive com.e1c.g5rt.appliedobjects.stream.runtime;
  requires transitive com.e1c.g5rt.appliedobjects.xml.common;
  requires transitive com.e1c.g5rt.appliedobjects.xml.runtime;
  requires transitive com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;
  requires transitive com.e1c.g5rt.types;
  requires transitive com.e1c.g5rt.utils.common;
  requires transitive com.e1c.g5rt.xbsl.engine;
  requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
  // Unlike the other modules, mogen.utils and java.xml are read without transitive, so modules
  // requiring this one do not gain access to them through it.
  requires com.e1c.g5rt.xbsl.mogen.utils;
  requires transitive com.e1c.g5rt.xbsl.utils;
  requires java.xml;

  exports com.e1c.g5rt.appliedobjects.xml.xbsl.runtime;
  exports com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.api;
  exports com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions;
}
