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
    GeoPoint minCorner = new GeoPoint(center.xCoord - radius, center.yCoord - radius);
    GeoPoint maxCorner = new GeoPoint(center.xCoord + radius, center.yCoord + radius);

    return new BoundingBox(minCorner, maxCorner);
  }

  /**
   * Returns a bounding box whose corners are at the two given points.
   */
  public static BoundingBox fromCorners(GeoPoint corner1, GeoPoint corner2) {
    int minX;
    int maxX;
    if (corner1.xCoord < corner2.xCoord) {
      minX = corner1.xCoord;
      maxX = corner2.xCoord;
    } else {
      minX = corner2.xCoord;
      maxX = corner1.xCoord;
    }

    int minY;
    int maxY;
    if (corner1.yCoord < corner2.yCoord) {
      minY = corner1.yCoord;
      maxY = corner2.yCoord;
    } else {
      minY = corner2.yCoord;
      maxY = corner1.yCoord;
    }

    return new BoundingBox(new GeoPoint(minX, minY), new GeoPoint(maxX, maxY));
  }

  /**
   * Returns the bounding box of all the points in the given path.
   */
  public static BoundingBox fromPath(Polyline2 path) {
    GeoPoint xy = path.pointAt(0);
    int minX = xy.xCoord;
    int maxX = minX;
    int minY = xy.yCoord;
    int maxY = minY;

    for (int i = 1; i < path.pointCount(); i++) {
      path.readPoint(i, xy);
      if (xy.xCoord < minX) {
        minX = xy.xCoord;
      }

      if (xy.xCoord > maxX) {
        maxX = xy.xCoord;
      }

      if (xy.yCoord < minY) {
        minY = xy.yCoord;
      }

      if (xy.yCoord > maxY) {
        maxY = xy.yCoord;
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
    int minX = xy.xCoord;
    int maxX = minX;
    int minY = xy.yCoord;
    int maxY = minY;

    for (int i = 1; i < xyArray.length; ++i) {
      xy = xyArray[i];
      if (xy.xCoord < minX) {
        minX = xy.xCoord;
      }

      if (xy.xCoord > maxX) {
        maxX = xy.xCoord;
      }

      if (xy.yCoord < minY) {
        minY = xy.yCoord;
      }

      if (xy.yCoord > maxY) {
        maxY = xy.yCoord;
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
          bottomRightCorner = new GeoPoint(maxCorner.xCoord, minCorner.yCoord);
        }
        return bottomRightCorner;
      case 1:
        return maxCorner;
      case 2:
        if (topLeftCorner == null) {
          topLeftCorner = new GeoPoint(minCorner.xCoord, maxCorner.yCoord);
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
    GeoPoint min = new GeoPoint(Math.min(minCorner.xCoord, bbox.minCorner.xCoord),
                                Math.min(minCorner.yCoord, bbox.minCorner.yCoord));
    GeoPoint max = new GeoPoint(Math.max(maxCorner.xCoord, bbox.maxCorner.xCoord),
                                Math.max(maxCorner.yCoord, bbox.maxCorner.yCoord));

    return new BoundingBox(min, max);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean containsPoint(GeoPoint xy) {
    return (xy.xCoord >= minCorner.xCoord &&
        xy.xCoord <= maxCorner.xCoord &&
        xy.yCoord >= minCorner.yCoord &&
        xy.yCoord <= maxCorner.yCoord);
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

    return minCorner.xCoord <= bbox.minCorner.xCoord &&
           minCorner.yCoord <= bbox.minCorner.yCoord &&
           maxCorner.xCoord >= bbox.maxCorner.xCoord &&
           maxCorner.yCoord >= bbox.maxCorner.yCoord;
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

    GeoPoint min = new GeoPoint(minCorner.xCoord - distance, minCorner.yCoord - distance);
    GeoPoint max = new GeoPoint(maxCorner.xCoord + distance, maxCorner.yCoord + distance);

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
    GeoPoint min = new GeoPoint(Math.max(minCorner.xCoord, bbox.minCorner.xCoord),
                                Math.max(minCorner.yCoord, bbox.minCorner.yCoord));
    GeoPoint max = new GeoPoint(Math.min(maxCorner.xCoord, bbox.maxCorner.xCoord),
                                Math.min(maxCorner.yCoord, bbox.maxCorner.yCoord));

    return min.xCoord <= max.xCoord && min.yCoord <= max.yCoord ?
        new BoundingBox(min, max) : null;
  }

  @Override
  public boolean intersects(Shape s) {
    if (s instanceof BoundingBox) {
      BoundingBox bbox = (BoundingBox) s;
      return minCorner.xCoord <= bbox.maxCorner.xCoord
          && minCorner.yCoord <= bbox.maxCorner.yCoord
          && maxCorner.xCoord >= bbox.minCorner.xCoord
          && maxCorner.yCoord >= bbox.minCorner.yCoord;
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
    return new GeoPoint((minCorner.xCoord + maxCorner.xCoord) / 2,
                            (minCorner.yCoord + maxCorner.yCoord) / 2);
  }

  public int getWidth() {
    return maxCorner.xCoord - minCorner.xCoord;
  }

  public int getHeight() {
    return maxCorner.yCoord - minCorner.yCoord;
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
