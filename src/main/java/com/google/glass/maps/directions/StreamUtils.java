/*
 * Returns the bytes that a helper call produces from the stream and closes the stream afterwards,
 * even when reading throws.
 */
package com.google.glass.maps.directions;

import com.google.android.maps.driveabout.AppLog;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
  private static final String logTag = StreamUtils.class.getSimpleName();

  private StreamUtils() {
  }

  public static byte[] readAllBytes(InputStream in) throws IOException {
    try {
      return com.google.common.a.a_2.a(in);
    } finally {
      // A failure to close is logged and swallowed, so it never replaces the result or the read
      // exception.
      try {
        in.close();
      } catch (IOException ioException) {
        AppLog.log(logTag, "IOException closing InputStream.");
      }
    }
  }
}
