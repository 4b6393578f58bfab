// Stand-in for the base of generated meta objects.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IMetaObject;

import java.lang.reflect.Method;

public abstract class RtMetaObject implements IMetaObject {
  private final Class<?> bslInterface;
  private final Object implementation;

  protected RtMetaObject(Class<?> bslInterface, Object implementation) {
    this.bslInterface = bslInterface;
    this.implementation = implementation;
  }

  @Override
  public Object call(String method, Object... args) {
    for (Method candidate : bslInterface.getMethods()) {
      if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
        try {
          return candidate.invoke(implementation, args);
        } catch (ReflectiveOperationException e) {
          // The script sees what the method threw, not the wrapper.
          if (e.getCause() instanceof Error error) {
            throw error;
          }
          throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("No method " + method + "/" + args.length);
  }
}
