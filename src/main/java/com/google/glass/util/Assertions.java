package com.google.glass.util;

import android.os.Looper;

/**
 * Checks of conditions that the code relies on. A failed check throws, so a broken assumption
 * shows where it happens rather than later.
 */
public final class Assertions {
  private Assertions() {
  }

  /** Throws IllegalStateException unless called on the main (UI) thread. */
  public static void assertMainThread() {
    if (!Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException(
          "Must run on the main thread, not on " + Thread.currentThread().getName());
    }
  }

  /** Throws IllegalStateException when called on the main (UI) thread. */
  public static void assertNotMainThread() {
    if (Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException("Must not run on the main thread");
    }
  }

  /** Throws NullPointerException when {@code reference} is null. */
  public static void assertNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
  }

  /** Throws AssertionError unless {@code condition} holds. */
  public static void check(boolean condition) {
    if (!condition) {
      throw new AssertionError("Check failed");
    }
  }

  /** Throws IllegalStateException unless the object's state allows the call. */
  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }
}
