package com.google.android.maps.driveabout.geometry;

/**
 * Encapsulates a rectangular region of {@code GeoPoint}s.
 */
public final class BoundingBox extends Shape {

  protected GeoPoint minCorner;

  protected GeoPoint maxCorner;

  public BoundingBox(GeoPoint minCorner, GeoPoint maxCorner) {
    this.minCorner = minCorner;
    this.maxCorner = maxCorner;
  }

  /**
   * Returns a bounding box centered on the given point with the given radius.
   */
  public static BoundingBox fromCenterRadius(GeoPoint center, int radius) {
    GeoPoint minCorner = new GeoPoint(center.x - radius, center.y - radius);
    GeoPoint maxCorner = new GeoPoint(center.x + radius, center.y + radius);

    return new BoundingBox(minCorner, maxCorner);
  }

  /**
   * Returns a bounding box whose corners are at the two given points.
   */
  public static BoundingBox fromCorners(GeoPoint corner1, GeoPoint corner2) {
    int minX;
    int maxX;
    if (corner1.x < corner2.x) {
      minX = corner1.x;
      maxX = corner2.x;
    } else {
      minX = corner2.x;
      maxX = corner1.x;
    }

    int minY;
    int maxY;
    if (corner1.y < corner2.y) {
      minY = corner1.y;
      maxY = corner2.y;
    } else {
      minY = corner2.y;
      maxY = corner1.y;
    }

    return new BoundingBox(new GeoPoint(minX, minY), new GeoPoint(maxX, maxY));
  }

  /**
   * Returns the bounding box of all the points in the given path.
   */
  public static BoundingBox fromPath(Polyline2 path) {
    GeoPoint xy = path.pointAt(0);
    int minX = xy.x;
    int maxX = minX;
    int minY = xy.y;
    int maxY = minY;

    for (int i = 1; i < path.pointCount(); i++) {
      path.readPoint(i, xy);
      if (xy.x < minX) {
        minX = xy.x;
      }

      if (xy.x > maxX) {
        maxX = xy.x;
      }

      if (xy.y < minY) {
        minY = xy.y;
      }

      if (xy.y > maxY) {
        maxY = xy.y;
      }
    }

    xy.setXY(minX, minY);

    GeoPoint maxCorner = new GeoPoint(maxX, maxY);

    return new BoundingBox(xy, maxCorner);
  }

  /**
   * Returns the bounding box of all the points in the given array.
   */
  public static BoundingBox fromPoints(GeoPoint[] xyArray) {
    GeoPoint xy = xyArray[0];
    int minX = xy.x;
    int maxX = minX;
    int minY = xy.y;
    int maxY = minY;

    for (int i = 1; i < xyArray.length; ++i) {
      xy = xyArray[i];
      if (xy.x < minX) {
        minX = xy.x;
      }

      if (xy.x > maxX) {
        maxX = xy.x;
      }

      if (xy.y < minY) {
        minY = xy.y;
      }

      if (xy.y > maxY) {
        maxY = xy.y;
      }
    }

    return new BoundingBox(new GeoPoint(minX, minY), new GeoPoint(maxX, maxY));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getCornerCount() {
    return 4;
  }

  /**
   * Get a corner.
   *
   * @param cornerIndex One of the corner indexes, from 0 to 3.
   */
  @Override
  public GeoPoint getCorner(int cornerIndex) {
    switch (cornerIndex) {
      case 0:
        if (bottomRightCorner == null) {
          bottomRightCorner = new GeoPoint(maxCorner.x, minCorner.y);
        }
        return bottomRightCorner;
      case 1:
        return maxCorner;
      case 2:
        if (topLeftCorner == null) {
          topLeftCorner = new GeoPoint(minCorner.x, maxCorner.y);
        }
        return topLeftCorner;
      case 3:
        return minCorner;
      default:
        throw new ArrayIndexOutOfBoundsException();
    }
  }

  /**
   * Calculates the union of this {@code BoundingBox} with another.
   *
   * @param bbox The other bounding box.
   * @return A new {@code BoundingBox} that tightly fits both the given
   *         {@code BoundingBox}'s passed in
   */
  public BoundingBox union(BoundingBox bbox) {
    GeoPoint min = new GeoPoint(Math.min(minCorner.x, bbox.minCorner.x),
                                Math.min(minCorner.y, bbox.minCorner.y));
    GeoPoint max = new GeoPoint(Math.max(maxCorner.x, bbox.maxCorner.x),
                                Math.max(maxCorner.y, bbox.maxCorner.y));

    return new BoundingBox(min, max);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean containsPoint(GeoPoint xy) {
    return (xy.x >= minCorner.x &&
        xy.x <= maxCorner.x &&
        xy.y >= minCorner.y &&
        xy.y <= maxCorner.y);
  }

  /**
   * Indicates whether the given {@code Shape} is contained within this
   * bounding box.
   *
   * @param s The {@code Shape} to test against.
   * @return True if the shape is contained, false otherwise.
   */
  @Override
  public boolean containsShape(Shape s) {
    BoundingBox bbox = s.getBounds();

    return minCorner.x <= bbox.minCorner.x &&
           minCorner.y <= bbox.minCorner.y &&
           maxCorner.x >= bbox.maxCorner.x &&
           maxCorner.y >= bbox.maxCorner.y;
  }

  /**
   * Returns a corner that indicates the minimal corner of the shape.
   */
  @Override
  public GeoPoint getLastCorner() {
    return minCorner;
  }

  /**
   *
   * @param distance The distance by which to expand the {@code BoundingBox}.
   *        Must not be negative.
   * @return A new {@code BoundingBox}, expanded from this one by the given
   *         distance.
   */
  public BoundingBox expand(int distance) {
    if (distance < 0) {
      throw new IllegalArgumentException("distance cannot be negative: " + distance);
    }

    GeoPoint min = new GeoPoint(minCorner.x - distance, minCorner.y - distance);
    GeoPoint max = new GeoPoint(maxCorner.x + distance, maxCorner.y + distance);

    return new BoundingBox(min, max);
  }

  /**
   * Calculates the intersection of this {@code BoundingBox} with another.
   *
   * @param bbox The other bounding box.
   * @return A new {@code BoundingBox} that tightly fits the intersection of the
   *         given {@code BoundingBox}'s passed in, if they intersect. Otherwise,
   *         null.
   */
  public BoundingBox intersection(BoundingBox bbox) {
    GeoPoint min = new GeoPoint(Math.max(minCorner.x, bbox.minCorner.x),
                                Math.max(minCorner.y, bbox.minCorner.y));
    GeoPoint max = new GeoPoint(Math.min(maxCorner.x, bbox.maxCorner.x),
                                Math.min(maxCorner.y, bbox.maxCorner.y));

    return min.x <= max.x && min.y <= max.y ?
        new BoundingBox(min, max) : null;
  }

  @Override
  public boolean intersects(Shape s) {
    if (s instanceof BoundingBox) {
      BoundingBox bbox = (BoundingBox) s;
      return minCorner.x <= bbox.maxCorner.x
          && minCorner.y <= bbox.maxCorner.y
          && maxCorner.x >= bbox.minCorner.x
          && maxCorner.y >= bbox.minCorner.y;
    }
    return super.intersects(s);
  }

  @Override
  public BoundingBox getBounds() {
    return this;
  }

  public GeoPoint getMinCorner() {
    return minCorner;
  }

  public GeoPoint getMaxCorner() {
    return maxCorner;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof BoundingBox)) {
      return false;
    }

    BoundingBox rhs = (BoundingBox) o;
    return rhs.maxCorner.equals(maxCorner) && rhs.minCorner.equals(minCorner);
  }

  /**
   * Returns the point representing the center of this box.
   */
  public GeoPoint getCenter() {
    return new GeoPoint((minCorner.x + maxCorner.x) / 2,
                            (minCorner.y + maxCorner.y) / 2);
  }

  public int getWidth() {
    return maxCorner.x - minCorner.x;
  }

  public int getHeight() {
    return maxCorner.y - minCorner.y;
  }

  // The following two corners are created lazily by getCorner.
  private volatile GeoPoint bottomRightCorner;

  private volatile GeoPoint topLeftCorner;

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + maxCorner.hashCode();
    result = 31 * result + minCorner.hashCode();
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return "[" + minCorner + ", " + maxCorner + "]";
  }
}
