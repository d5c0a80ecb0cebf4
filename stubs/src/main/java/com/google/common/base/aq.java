package com.google.common.base;

/**
 * Stand-in for the outside argument checks, under the short name that their callers use.
 */
public final class aq {
  private aq() {
  }

  /** Throws IllegalArgumentException unless {@code expression} holds. */
  public static void a(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
