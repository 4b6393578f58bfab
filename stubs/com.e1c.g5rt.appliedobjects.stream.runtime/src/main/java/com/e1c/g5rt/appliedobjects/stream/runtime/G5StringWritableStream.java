// Stand-in for the string-backed writable stream.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class G5StringWritableStream extends G5WritableStream {
  public G5StringWritableStream() {
    super(new ByteArrayOutputStream());
  }

  public String getString() {
    return ((ByteArrayOutputStream) getOutputStream()).toString(StandardCharsets.UTF_8);
  }
}
