// Stand-in for the readable stream.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.InputStream;

public class G5ReadableStream {
  private final InputStream input;

  public G5ReadableStream(InputStream input) {
    this.input = input;
  }

  public InputStream getInputStream() {
    return input;
  }
}
