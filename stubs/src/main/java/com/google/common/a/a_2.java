package com.google.common.a;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the outside stream helpers, under the short names that their callers use:
 * {@code a(in)} reads a stream to its end.
 */
public final class a_2 {
  private a_2() {
  }

  /** Everything left in {@code in}; the stream stays open. */
  public static byte[] a(InputStream in) throws IOException {
    return in.readAllBytes();
  }
}
