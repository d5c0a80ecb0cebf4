package com.google.googlenav.common.util;

/**
 * Checks of the library's own assumptions; a failed check throws.
 */
public final class Check {
  private Check() {
  }

  public static void isTrue(boolean condition) {
    isTrue(null, condition);
  }

  /** @throws IllegalStateException with the message when the condition is false */
  public static void isTrue(String message, boolean condition) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }

  public static void notNull(Object value) {
    notNull(null, value);
  }

  /** @throws NullPointerException with the message when the value is null */
  public static void notNull(String message, Object value) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }
}
