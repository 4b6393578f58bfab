// Stand-in for the engine's index exception.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

public class IndexOutOfBoundsBslException extends BslExceptionWithUsefulJavaStack {
  public IndexOutOfBoundsBslException(String message) {
    super(message, null);
  }
}
