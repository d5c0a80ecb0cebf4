package com.google.googlenav;

import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.tile.TileIndex;
import com.google.proto.nav.client.schema.RestrictionsSchema;

/**
 * Implements a set using a bitmap.
 */
public final class BitmaskSet {
  private long[] bits;

  /**
   * Creates an empty set. Note that an empty set is represented as a null
   * bitmap.
   */
  public BitmaskSet() {
  }

  /**
   * Creates a set from a stored bitmask.
   */
  public BitmaskSet(ProtoReader savedSet) {
    byte[] bitmask = savedSet.getBytes(1);
    if (bitmask == null) {
      return;
    }
    // Each long is one shard in the bitmap set, stored as 8 little-endian bytes.
    int shards = bitmask.length / 8;
    // Fewer than 8 bytes leaves bits null, which is the empty set.
    if (shards <= 0) {
      return;
    }
    bits = new long[shards];
    int offset = 0;
    for (int i = 0; i < bits.length; ++i) {
      long bitmap = 0L;
      bitmap += (bitmask[offset++] & 0xFFL);
      bitmap += (bitmask[offset++] & 0xFFL) << 8;
      bitmap += (bitmask[offset++] & 0xFFL) << 16;
      bitmap += (bitmask[offset++] & 0xFFL) << 24;
      bitmap += (bitmask[offset++] & 0xFFL) << 32;
      bitmap += (bitmask[offset++] & 0xFFL) << 40;
      bitmap += (bitmask[offset++] & 0xFFL) << 48;
      bitmap += (bitmask[offset++] & 0xFFL) << 56;

      // Flip the 63rd bit to convert unsigned order to signed long order.
      bitmap += Long.MIN_VALUE;

      bits[i] = bitmap;
    }
  }

  private static void writeLong(long value, int offset, byte[] destination) {
    for(int i = 0; i < 8; ++i) {
      destination[offset++] = (byte) (value & 0xffL);
      // The shift is arithmetic, but each step keeps only the low 8 bits, so sign fill never
      // reaches the output.
      value >>= 8;
    }
  }

  public final ProtoReader toProto() {
    ProtoReader bitmaskSet = new ProtoReader(RestrictionsSchema.BITMASK_SET);
    // An empty set writes no bytes field, which the reading constructor also treats as empty.
    if (bits != null) {
      byte[] bitmask = new byte[8 * bits.length];
      int offset = 0;
      for (int i = 0; i < bits.length; ++i) {
        writeLong(TileIndex.toUnsignedOrder(bits[i]), offset, bitmask);
        offset += 8;
      }
      bitmaskSet.setBytes(1, bitmask);
    }
    return bitmaskSet;
  }
}
