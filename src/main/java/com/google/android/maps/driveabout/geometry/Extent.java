package com.google.android.maps.driveabout.geometry;

/**
 * Represents an two-dimensional bounding box, where the third coordinate
 * is ignored.
 *
 */
final class Extent {
  /**
   * Upper and lower bounds on the extent rectangle.
   */
  private int minX, minY, maxX, maxY;

  /**
   * Creates an extent bounding one point.
   */
  Extent(GeoPoint p) {
    minX = p.xCoord;
    minY = p.yCoord;
    maxX = minX;
    maxY = minY;
  }

  /**
   * Creates an extent copying the given bounds.
   */
  Extent(Extent e) {
    minX = e.minX;
    minY = e.minY;
    maxX = e.maxX;
    maxY = e.maxY;
  }

  /**
   * Enlarges the extent to include the given point.
   */
  private void expandTo(int x, int y) {
    if (x < minX) {
      minX = x;
    }
    if (y < minY) {
      minY = y;
    }
    if (x > maxX) {
      maxX = x;
    }
    if (y > maxY) {
      maxY = y;
    }
  }

  /**
   * Expands the extent to include the given point.
   */
  void includePoint(GeoPoint p) {
    expandTo(p.xCoord, p.yCoord);
  }

  /**
   * Enlarges the extent to include another.
   */
  void includeExtent(Extent r) {
    expandTo(r.minX, r.minY);
    expandTo(r.maxX, r.maxY);
  }

  /**
   * Returns true if this extent and the box overlap in the x-y plane.
   */
  boolean isWithin(BoundingBox loc) {
    GeoPoint locMax = loc.getMaxCorner();
    GeoPoint locMin = loc.getMinCorner();
    return minX <= locMax.xCoord
        && minY <= locMax.yCoord
        && maxX >= locMin.xCoord
        && maxY >= locMin.yCoord;
  }

  @Override
  public String toString() {
    return "[(" + minX + ","
        + minY + "),("
        + maxX + ","
        + maxY + ")]";
  }
}
