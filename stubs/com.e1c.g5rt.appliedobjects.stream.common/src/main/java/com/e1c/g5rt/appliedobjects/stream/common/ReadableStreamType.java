// Stand-in for the script type of the readable stream.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;

public final class ReadableStreamType {
  public static final ReadableStreamType INSTANCE = new ReadableStreamType();

  public boolean canValueBeAssigned(Object value) {
    return value instanceof G5ReadableStream;
  }
}
