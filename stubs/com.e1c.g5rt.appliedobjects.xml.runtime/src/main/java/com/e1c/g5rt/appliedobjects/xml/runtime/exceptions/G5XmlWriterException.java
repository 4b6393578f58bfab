// Stand-in for the exception of XML that cannot be written.
package com.e1c.g5rt.appliedobjects.xml.runtime.exceptions;

public class G5XmlWriterException extends RuntimeException {
  public G5XmlWriterException(String message, Throwable cause) {
    super(message, cause);
  }
}
