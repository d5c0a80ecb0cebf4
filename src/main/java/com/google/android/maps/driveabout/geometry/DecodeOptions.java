package com.google.android.maps.driveabout.geometry;

import java.util.ArrayList;

/**
 * The key of a map tile (zoom level and tile column and row) and how the points stored in the
 * tile are decoded.
 * <p>
 * At zoom z the world, x and y in [-2^29, 2^29), is cut into 2^z by 2^z tiles of 2^(30-z) units.
 * Columns count from x = -2^29 eastwards, rows from y = 2^29 (the north) southwards. A point in a
 * tile is stored as two 16-bit values relative to the tile's centre, scaled by 2^shift, so that
 * they span the tile: x = xOffset + (value << shift), or (value >> -shift) when shift is negative.
 */
public final class DecodeOptions {

  private static final int HALF_WORLD = 1 << 29;

  /** Scale of a stored coordinate, as a power of two. */
  public final int shift;

  /** World x of the tile's centre. */
  public final int xOffset;

  /** World y of the tile's centre. */
  public final int yOffset;

  private final int zoom;

  private final int tileX;

  private final int tileY;

  public DecodeOptions(int zoom, int tileX, int tileY) {
    this.zoom = zoom;
    this.tileX = tileX;
    this.tileY = tileY;
    int size = tileSize(zoom);
    shift = 14 - zoom;
    xOffset = tileX * size - HALF_WORLD + size / 2;
    yOffset = HALF_WORLD - tileY * size - size / 2;
  }

  /**
   * The key of the tile at the given zoom that holds the world point (x, y). Columns wrap around
   * the world; rows are limited to the world's edges.
   */
  public static DecodeOptions fromPoint(int zoom, int x, int y) {
    int shift = 30 - zoom;
    int tiles = 1 << zoom;
    int tileX = (int) ((((long) x + HALF_WORLD) >> shift) & (tiles - 1));
    int tileY = (int) Math.max(0, Math.min(tiles - 1, ((long) HALF_WORLD - 1 - y) >> shift));
    return new DecodeOptions(zoom, tileX, tileY);
  }

  /** The keys of the tiles at the given zoom that cover the box, row by row from the north. */
  public static ArrayList<DecodeOptions> keysFor(BoundingBox box, int zoom) {
    GeoPoint min = box.getMinCorner();
    GeoPoint max = box.getMaxCorner();
    DecodeOptions first = fromPoint(zoom, min.xCoord, max.yCoord);
    DecodeOptions last = fromPoint(zoom, max.xCoord, min.yCoord);
    int columns = last.tileX - first.tileX;
    if (columns < 0) {
      // The box crosses the edge of the world in x.
      columns += 1 << zoom;
    }
    ArrayList<DecodeOptions> keys = new ArrayList<DecodeOptions>();
    for (int row = first.tileY; row <= last.tileY; row++) {
      for (int i = 0; i <= columns; i++) {
        keys.add(new DecodeOptions(zoom, (first.tileX + i) & ((1 << zoom) - 1), row));
      }
    }
    return keys;
  }

  private static int tileSize(int zoom) {
    return 1 << (30 - zoom);
  }

  public int getZoomLevel() {
    return zoom;
  }

  public int getTileX() {
    return tileX;
  }

  public int getTileY() {
    return tileY;
  }

  /** The tile's area in world coordinates. */
  public BoundingBox getBounds() {
    int size = tileSize(zoom);
    int minX = tileX * size - HALF_WORLD;
    int maxY = HALF_WORLD - tileY * size;
    return new BoundingBox(new GeoPoint(minX, maxY - size), new GeoPoint(minX + size, maxY));
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DecodeOptions)) {
      return false;
    }
    DecodeOptions that = (DecodeOptions) o;
    return zoom == that.zoom && tileX == that.tileX && tileY == that.tileY;
  }

  @Override
  public int hashCode() {
    return (zoom * 31 + tileX) * 31 + tileY;
  }

  @Override
  public String toString() {
    return zoom + "/" + tileX + "/" + tileY;
  }
}
