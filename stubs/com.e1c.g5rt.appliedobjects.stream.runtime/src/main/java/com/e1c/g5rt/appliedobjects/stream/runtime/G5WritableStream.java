// Stand-in for the writable stream.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.OutputStream;

public class G5WritableStream {
  private final OutputStream output;

  public G5WritableStream(OutputStream output) {
    this.output = output;
  }

  public OutputStream getOutputStream() {
    return output;
  }
}
