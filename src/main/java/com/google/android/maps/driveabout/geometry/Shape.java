package com.google.android.maps.driveabout.geometry;

/**
 * Represents a shape in space. Provides some basic spatial tests.
 */
public abstract class Shape {

  /**
   * @return Returns the number of corners composing this shape.
   */
  public abstract int getCornerCount();

  /**
   * Obtains the ith corner.
   *
   * @param cornerIndex The index of the given corner.
   * @return Returns a corner of this shape.
   */
  public abstract GeoPoint getCorner(int cornerIndex);

  /**
   * Check if a GeoPoint is contained inside this shape.
   * 
   * @param xy GeoPoint.
   * @return true if contained inside.
   */
  public abstract boolean containsPoint(GeoPoint xy);

  /**
   * Checks if a provided {@code Shape} is contained within this one
   *
   * @param s The shape to check for containment.
   * @return {@code true} if the provided {@code Shape} is contained entirely
   *         within this one.
   */
  public boolean containsShape(Shape s) {
    /* 
     * 1. Check for bounding box collision.
     * 2. Check that all the corners of the given shape are inside this shape.
     * 3. Check for edge intersects. This is important.
     */
    if (!getBounds().intersects(s.getBounds())) {
      return false;
    }
    for (int i = 0; i < s.getCornerCount(); i++) {
      if (!containsPoint(s.getCorner(i))) {
        return false;
      }
    }
    return !segmentsCross(s);
  }
  
  /**
   * @param s Shape to check for intersect against.
   * @return True if any lines in shape {@code s} intersects any line in this
   * {@code Shape} object, false otherwise.
   */
  private boolean segmentsCross(Shape s) {
    int cornerCount = getCornerCount();
    int sCornerCount = s.getCornerCount();
    if (cornerCount == 0 || sCornerCount == 0) {
      return false;
    }
    
    GeoPoint lastCorner = getLastCorner();
    GeoPoint sLastCorner = s.getLastCorner();
    for (int i = 0; i < cornerCount; ++i) {
      GeoPoint corner = getCorner(i);
      GeoPoint lastSCorner = sLastCorner;
      for (int j = 0; j < sCornerCount; ++j) {
        GeoPoint sCorner = s.getCorner(j);

        if (GeometryUtils.segmentsIntersect(lastCorner, corner, lastSCorner, sCorner)) {
          return true;
        }

        lastSCorner = sCorner;
      }

      lastCorner = corner;
    }
    return false;
  }
  
  /**
   * Returns a corner that indicates the last corner of the shape.
   * 
   * @return The last corner of the shape.
   */
  public GeoPoint getLastCorner() {
    return getCorner(getCornerCount() - 1);
  }

  /**
   * Determines whether the provided {@code Shape} intersects this {@code Shape}.
   *
   * @param s The {@code Shape} to be checked for intersection.
   * @return True if there is an intersection, false otherwise.
   */
  public boolean intersects(Shape s) {
    return getBounds().intersects(s.getBounds())
        && (containsPoint(s.getCorner(0)) || s.containsPoint(getCorner(0)) || segmentsCross(s));
  }

  /**
   * Determines the {@code BoundingBox} of this {@code Shape}.
   *
   * @return The bounding box.
   */
  public BoundingBox getBounds() {
    int maxX = getCorner(0).getX();
    int maxY = getCorner(0).getY();
    int minX = maxX;
    int minY = maxY;

    for (int i = 1; i < getCornerCount(); i++) {
      minX = Math.min(minX, getCorner(i).getX());
      maxX = Math.max(maxX, getCorner(i).getX());
      minY = Math.min(minY, getCorner(i).getY());
      maxY = Math.max(maxY, getCorner(i).getY());
    }

    return new BoundingBox(new GeoPoint(minX, minY), new GeoPoint(maxX, maxY));
  }
}
