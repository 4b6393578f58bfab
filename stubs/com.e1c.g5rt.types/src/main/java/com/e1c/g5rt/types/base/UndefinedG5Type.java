// Stand-in for the type of the script value Undefined.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class UndefinedG5Type extends G5TypeSpec {
  public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();
  public static final Object VALUE_INSTANCE = new Object();

  public boolean canValueBeAssigned(Object value) {
    return value == VALUE_INSTANCE;
  }
}
