// Stand-in for the list of messages, in plain English.
package com.e1c.g5rt.appliedobjects.xml.runtime;

public interface IMessagesList {
  IMessagesList MESSAGES = new IMessagesList() {
  };

  default String common_unsupported_encoding(String encoding) {
    return "Unsupported encoding: " + encoding;
  }

  default String xml_write_io_error() {
    return "Cannot write the XML to the stream";
  }
}
