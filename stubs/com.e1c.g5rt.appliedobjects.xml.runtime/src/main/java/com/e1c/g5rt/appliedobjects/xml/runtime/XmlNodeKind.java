// Stand-in for the XML reader's node kinds.
package com.e1c.g5rt.appliedobjects.xml.runtime;

public enum XmlNodeKind {
  START_ELEMENT, END_ELEMENT, TEXT, CDATA_SECTION, COMMENT, PROCESSING_INSTRUCTION, DOCUMENT_TYPE, ENTITY_REFERENCE
}
