// Stand-in for the script type of the string-backed writable stream.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5StringWritableStream;

public final class StringWritableStreamType {
  public static final StringWritableStreamType INSTANCE = new StringWritableStreamType();

  public boolean canValueBeAssigned(Object value) {
    return value instanceof G5StringWritableStream;
  }
}
