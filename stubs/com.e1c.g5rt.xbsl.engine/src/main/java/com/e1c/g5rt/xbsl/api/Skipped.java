// Stand-in for the engine's omitted argument.
package com.e1c.g5rt.xbsl.api;

public final class Skipped {
  public static final Skipped INSTANCE = new Skipped();
}
