// Stand-in for the marker of a value that may be null.
package com.e1c.annotations;

public @interface Nullable {
}
