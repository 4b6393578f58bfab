// Stand-in for the XML reader's wrong-state exception.
package com.e1c.g5rt.appliedobjects.xml.runtime.exceptions;

public class G5XmlReaderIllegalStateException extends IllegalStateException {
  public G5XmlReaderIllegalStateException(String message) {
    super(message);
  }
}
