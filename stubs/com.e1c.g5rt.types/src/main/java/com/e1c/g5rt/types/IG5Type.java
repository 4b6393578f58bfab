// Stand-in for the script type.
package com.e1c.g5rt.types;

public interface IG5Type {
}
