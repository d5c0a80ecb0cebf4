package com.google.googlenav.tile;

/**
 * A zoom level together with the tile size in pixels at that level.
 */
public final class ZoomLevel {
  private static int minLevel = 1;

  private static int maxLevel = 22;

  private final int level;

  private final int size;

  private static final ZoomLevel[] levels = new ZoomLevel[22];

  private ZoomLevel(int level, int size) {
    this.level = level;
    this.size = size;
  }

  /**
   * Factory constructor
   *
   * @param level The zoom level for which we want a ZoomLevel object
   * @return ZoomLevel of size 256 * (2^(level - 1))  (clipped to range [minLevel,maxLevel]),
   *     and null if out of range
   */ 
  public static ZoomLevel forLevel(int level) {
    // Out-of-range levels return null rather than a clamped level.
    if (level < minLevel || level > maxLevel) {
      return null;
    }
    if (level > maxLevel) {
      level = maxLevel;
    }
    // Levels are 1-based, so level 1 sits at index 0.
    return levels[level - 1];
  }

  /**
   * @return Size in absolute number of pixels of the side of a tile at this ZoomLevel
   */
  public int getSize() {
    return size;
  }

  @Override
  public String toString() {
    return super.toString();
  }

  static {
    int currentSize = 256;
    for (int i = 1; i <= 22; ++i) {
      levels[i - 1] = new ZoomLevel(i, currentSize);
      // Size doubles per level: 256 at level 1, 1024 at level 3, and 536870912 at level 22, which
      // still fits in an int.
      currentSize *= 2;
    }
  }
}
