/*
 * Reads a tile record from a stream in a fixed order: a varint feature count, an
 * int-length-prefixed data block, a level byte, then a varint count of varint offsets. The
 * accessors then expose these values. Both arrays grow in bounded steps as input arrives instead
 * of being sized from the declared counts.
 */
package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

/**
 * A feature record holding a block of raw data read from a stream.
 */
public final class Tile implements FeatureRecord {
  private final int featureCount;
  private final byte[] data;
  private final int level;
  private final Style attributes;
  private final int[] offsets;

  private Tile(int featureCount, byte[] data, int level, Style attributes, int[] offsets) {
    this.featureCount = featureCount;
    this.data = data;
    this.level = level;
    this.attributes = attributes;
    this.offsets = offsets;
  }

  public static Tile read(DataInput din, int flags, StyleTable styles) throws IOException {
    int featureCount = VarintReader.readVarint(din);
    byte[] data = readData(din, din.readInt());
    int level = din.readByte();
    int rangeCount = VarintReader.readVarint(din);
    if (rangeCount < 0) {
      throw new IOException("Invalid range count: " + rangeCount);
    }
    // Starts with at most 1024 slots and doubles up to rangeCount as entries arrive; for example,
    // 3000 grows from 1024 to 2048 to 3000.
    int[] offsets = new int[Math.min(rangeCount, 1024)];
    for (int i = 0; i < rangeCount; i++) {
      if (i == offsets.length) {
        offsets = Arrays.copyOf(offsets,
            (int) Math.min(rangeCount, 2L * offsets.length));
      }
      offsets[i] = VarintReader.readVarint(din);
    }
    Style style = Style.getDefault();
    return new Tile(featureCount, data, level, style, offsets);
  }

  private static byte[] readData(DataInput din, int length) throws IOException {
    if (length < 0) {
      throw new IOException("Invalid data length: " + length);
    }
    // Each pass fills the buffer to its current size, so a 20000-byte block is read up to 8192,
    // then 16384, then 20000 bytes.
    byte[] data = new byte[Math.min(length, 8192)];
    int filled = 0;
    while (filled < length) {
      if (filled == data.length) {
        data = Arrays.copyOf(data, (int) Math.min(length, 2L * data.length));
      }
      din.readFully(data, filled, data.length - filled);
      filled = data.length;
    }
    return data;
  }

  public int getFeatureCount() {
    return featureCount;
  }

  @Override
  public Style getStyle() {
    return attributes;
  }

  @Override
  public int getKind() {
    return 6;
  }

  @Override
  public int getFlags() {
    return level;
  }

  public byte[] getData() {
    return data;
  }
}
