// Stand-in for the base of script types.
package com.e1c.g5rt.types;

public abstract class G5TypeSpec implements IG5Type {
}
