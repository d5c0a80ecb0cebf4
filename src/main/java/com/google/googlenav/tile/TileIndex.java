/*
 * Precomputes lookup tables for a quadtree tile ordering in which the order of a node's four
 * children depends on an orientation value. The static block walks four levels below each of the
 * four root prefixes; at each leaf it records the visit path combined with the final orientation,
 * indexed by leaf position and prefix, plus the reverse mapping.
 */
package com.google.googlenav.tile;

/**
 * Utility for handling tile coordinates.
 */
public final class TileIndex {

  private static final int[] forwardIndex = new int[1024];
  private static final int[] reverseIndex = new int[1024];

  /**
   * XORed into the orientation by child position: children 0 and 3 change it, children 1 and 2
   * keep it.
   */
  static final int[] flipTable = {1, 0, 0, 3};

  /**
   * Row is the orientation; each entry is the quadrant visited in turn, with bit 1 added to x and
   * bit 0 to y.
   */
  public static final int[][] childOrder = {
      {0, 1, 3, 2},
      {0, 2, 3, 1},
      {3, 2, 0, 1},
      {3, 1, 0, 2}};

  static {
    buildIndex(0, 0, 0, 0, 0, 0);
    buildIndex(0, 0, 0, 1, 0, 1);
    buildIndex(0, 0, 0, 2, 0, 2);
    buildIndex(0, 0, 0, 3, 0, 3);
  }

  /**
   * Maps a signed tile id onto an unsigned ordering.
   */
  public static long toUnsignedOrder(long tileId) {
    // Flipping the sign bit this way makes signed comparison of results order the inputs as
    // unsigned: 0 maps to Long.MIN_VALUE and -1 to Long.MAX_VALUE.
    return tileId - Long.MIN_VALUE;
  }

  // Recursively fills the forward and reverse lookup tables, four levels deep
  private static void buildIndex(int rz, int rx, int ry, int prefix,
      int encodedParent, int locality) {
    if (rz == 4) {
      // After four levels x and y have 4 bits each, so children fits 8 bits and, with the 2-bit
      // prefix, every index stays below 1024.
      final int children = (rx << 4) + ry;
      final int directChildIndex = (children << 2) + prefix;
      final int parentIndex = encodedParent;
      final int universalIndex = (parentIndex << 2) + prefix;
      forwardIndex[directChildIndex] = (parentIndex << 2) + locality;
      reverseIndex[universalIndex] = (children << 2) + locality;
    } else {
      final int nextRZ = rz + 1;
      final int nextRX = (rx << 1);
      final int nextRY = (ry << 1);
      final int nextLocality = locality;
      final int newIdPrefix = encodedParent << 2;
      final int[] ordering = childOrder[nextLocality];
      buildIndex(nextRZ, nextRX + (ordering[0] >>> 1), nextRY + (ordering[0] & 1), prefix,
                 newIdPrefix, nextLocality ^ flipTable[0]);
      buildIndex(nextRZ, nextRX + (ordering[1] >>> 1), nextRY + (ordering[1] & 1), prefix,
                 newIdPrefix + 1, nextLocality ^ flipTable[1]);
      buildIndex(nextRZ, nextRX + (ordering[2] >>> 1), nextRY + (ordering[2] & 1), prefix,
                 newIdPrefix + 2, nextLocality ^ flipTable[2]);
      buildIndex(nextRZ, nextRX + (ordering[3] >>> 1), nextRY + (ordering[3] & 1), prefix,
                 newIdPrefix + 3, nextLocality ^ flipTable[3]);
    }
  }
}
