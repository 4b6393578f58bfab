// Stand-in for the exception of XML that cannot be read.
package com.e1c.g5rt.appliedobjects.xml.runtime.exceptions;

import javax.xml.stream.Location;

public class G5XmlReaderException extends RuntimeException {
  private final Location location;

  public G5XmlReaderException(String message, Location location) {
    super(message);
    this.location = location;
  }

  public Location getLocation() {
    return location;
  }
}
