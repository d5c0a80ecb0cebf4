package com.google.common.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helper of the outside utility library, rebuilt from its one caller
 * ({@code maps.directions.StreamUtils}): reads a stream to its end.
 */
public final class a_2 {
  private a_2() {}

  /** Returns every byte left in the stream; the stream is not closed. */
  public static byte[] a(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
