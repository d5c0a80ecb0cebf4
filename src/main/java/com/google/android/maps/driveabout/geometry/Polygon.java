package com.google.android.maps.driveabout.geometry;

import java.util.Arrays;

/**
 * Represents a polygon in the X-Y plane, just using the X and Y
 * coordinates of the GeoPoints that describe it.
 *
 */
public final class Polygon extends Shape {

  private volatile BoundingBox cachedBounds;

  private GeoPoint[] vertices;

  public Polygon(GeoPoint[] vertices) {
    this.vertices = vertices;
  }

  @Override
  public int getCornerCount() {
    return vertices.length;
  }

  @Override
  public GeoPoint getCorner(int i) {
    return vertices[i];
  }

  /**
   * Returns true if the interior or boundary of these points contains the
   * test point.
   */
  @Override
  public boolean containsPoint(GeoPoint test) {
    if (!getBounds().containsPoint(test)) {
      return false;
    } else {
      // Odd parity scan algorithm.
      final GeoPoint[] verts = vertices;
      final int n = verts.length;
      GeoPoint p1 = verts[n - 1];
      int crossings = 0;
      for (int i = 0; i < n; i++) {
        GeoPoint p2 = verts[i];
        if (GeometryUtils.isAboveEdge(p1, p2, test)) {
          crossings++;
        }
        p1 = p2;
      }
      return (crossings & 1) == 1;
    }
  }

  @Override
  public BoundingBox getBounds() {
    if (cachedBounds == null) {
      cachedBounds = BoundingBox.fromPoints(vertices);
    }
    return cachedBounds;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof Polygon) {
      Polygon otherPolygon = (Polygon) other;
      return Arrays.equals(vertices, otherPolygon.vertices);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(vertices);
  }
}
