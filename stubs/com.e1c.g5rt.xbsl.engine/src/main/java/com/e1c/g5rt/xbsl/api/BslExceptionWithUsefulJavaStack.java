// Stand-in for the engine's base of script exceptions.
package com.e1c.g5rt.xbsl.api;

public class BslExceptionWithUsefulJavaStack extends RuntimeException {
  public BslExceptionWithUsefulJavaStack(String message, Throwable cause) {
    super(message, cause);
  }
}
