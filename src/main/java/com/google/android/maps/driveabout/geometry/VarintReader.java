package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;

/**
 * Reads the variable-length integers of the tile format: seven bits a byte, least significant
 * group first, the high bit set on every byte but the last. Five bytes give the full 32 bits, so
 * a negative value takes five bytes.
 */
public final class VarintReader {

  private VarintReader() {}

  public static int readVarint(DataInput in) throws IOException {
    int value = 0;
    for (int shift = 0; shift < 35; shift += 7) {
      int b = in.readUnsignedByte();
      value |= (b & 0x7f) << shift;
      if ((b & 0x80) == 0) {
        return value;
      }
    }
    throw new IOException("Varint longer than 5 bytes");
  }
}
