package com.google.android.maps.driveabout.geometry;

import java.util.Arrays;

/**
 * A convex four-cornered shape, such as the part of the map a tilted view shows. The corners go
 * round the shape in order, either way.
 */
public final class Quad extends Shape {

  private final GeoPoint[] corners;

  public Quad(GeoPoint a, GeoPoint b, GeoPoint c, GeoPoint d) {
    corners = new GeoPoint[] {a, b, c, d};
  }

  @Override
  public int getCornerCount() {
    return 4;
  }

  @Override
  public GeoPoint getCorner(int i) {
    return corners[i];
  }

  /** Whether the point is inside or on the edge: on the same side of every edge. */
  @Override
  public boolean containsPoint(GeoPoint p) {
    boolean left = false;
    boolean right = false;
    GeoPoint last = corners[3];
    for (GeoPoint corner : corners) {
      long side = GeometryUtils.cross(last.minus(p), corner.minus(p));
      left |= side > 0;
      right |= side < 0;
      last = corner;
    }
    return !(left && right);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Quad && Arrays.equals(corners, ((Quad) o).corners);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(corners);
  }
}
