// Stand-in for the engine's meta object of a script type.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject {
  Object call(String method, Object... args);
}
