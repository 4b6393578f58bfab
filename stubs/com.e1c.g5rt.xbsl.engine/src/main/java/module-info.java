// Stand-in for the script engine's API: a plain stand-in, not the engine.
module com.e1c.g5rt.xbsl.engine {
  exports com.e1c.g5rt.xbsl.api;
  exports com.e1c.g5rt.xbsl.api.exceptions;
}
