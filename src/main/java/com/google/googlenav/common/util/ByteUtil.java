package com.google.googlenav.common.util;

/**
 * Byte array conversions.
 */
public final class ByteUtil {
  private ByteUtil() {
  }

  /** The first four bytes as a big-endian int, as DataInput reads one. */
  public static int toInt(byte[] bytes) {
    return (bytes[0] & 0xFF) << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8
        | (bytes[3] & 0xFF);
  }
}
