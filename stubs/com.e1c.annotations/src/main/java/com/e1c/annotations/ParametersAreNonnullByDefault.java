// Stand-in for the marker of non-null parameters.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
