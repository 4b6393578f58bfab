// Stand-in for the engine's wrong-state exception.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

public class IllegalStateBslException extends BslExceptionWithUsefulJavaStack {
  public IllegalStateBslException(String message) {
    this(message, null);
  }

  public IllegalStateBslException(String message, Throwable cause) {
    super(message, cause);
  }
}
