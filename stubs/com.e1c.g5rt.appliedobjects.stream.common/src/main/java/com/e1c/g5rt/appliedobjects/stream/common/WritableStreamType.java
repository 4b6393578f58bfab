// Stand-in for the script type of the writable stream.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;

public final class WritableStreamType {
  public static final WritableStreamType INSTANCE = new WritableStreamType();

  public boolean canValueBeAssigned(Object value) {
    return value instanceof G5WritableStream;
  }
}
