package com.google.android.maps.driveabout.geometry;

/**
 * Small helpers of the tile format: flag tests, string table indices and the fixed-point numbers
 * that hold widths, distances and angles in eighths.
 */
public final class BitFlags {

  private BitFlags() {}

  /** Whether the two values share a set bit; a flag word and a mask may come in either order. */
  public static boolean isSet(int a, int b) {
    return (a & b) != 0;
  }

  /** Whether index points into the table. */
  public static boolean isValidIndex(int index, String[] table) {
    return index >= 0 && index < table.length;
  }

  /** An unsigned number in eighths: 12 gives 1.5. */
  public static float decodeFloat(int value) {
    return value / 8.0f;
  }

  /**
   * A signed number in eighths, its sign in the lowest bit (0, -1, 1, -2... are stored as 0, 1, 2,
   * 3...): 3 gives -0.25, 4 gives 0.25.
   */
  public static float decodeSignedFloat(int value) {
    return ((value >>> 1) ^ -(value & 1)) / 8.0f;
  }
}
