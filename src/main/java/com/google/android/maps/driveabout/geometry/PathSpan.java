/*
 * Names a run of points in a Polyline2 from start inclusive to end exclusive, reading points by
 * offset and computing the run's bounds.
 */
package com.google.android.maps.driveabout.geometry;

public final class PathSpan {

  private final Polyline2 path;

  private final int start;

  private final int end;

  /**
   * The span ends at the path's point count taken now, so it covers every point from index to the
   * last.
   */
  public PathSpan(Polyline2 path, int index) {
    this.path = path;
    this.start = index;
    this.end = path.pointCount();
  }

  public PathSpan(Polyline2 path, int start, int end) {
    this.path = path;
    this.start = start;
    this.end = end;
  }

  /**
   * For example start 2 and end 5 gives 3 points.
   */
  public int getLength() {
    return end - start;
  }

  /**
   * The index is relative to start, so 0 reads the span's first point.
   */
  public void fillPoint(int index, GeoPoint point) {
    path.readPoint(start + index, point);
  }

  public int getStart() {
    return start;
  }

  public BoundingBox getBounds() {
    // Needs at least one point at start; p is then reused for each readPoint and finally becomes
    // the minimum corner.
    GeoPoint p = path.pointAt(start);
    int minX = p.xCoord;
    int maxX = minX;
    int minY = p.yCoord;
    int maxY = minY;


    for (int i = start + 1; i < end; i++) {
      path.readPoint(i, p);
      if (p.xCoord < minX) {
        minX = p.xCoord;
      }

      if (p.xCoord > maxX) {
        maxX = p.xCoord;
      }

      if (p.yCoord < minY) {
        minY = p.yCoord;
      }

      if (p.yCoord > maxY) {
        maxY = p.yCoord;
      }
    }
    p.setXY(minX, minY);
    GeoPoint maxGeoPoint = new GeoPoint(maxX, maxY);

    return new BoundingBox(p, maxGeoPoint);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PathSpan) {
      PathSpan span = (PathSpan) obj;
      return (span.start == start &&
          span.end == end &&
          span.path.equals(path));
    }
    return false;
  }


  @Override
  public int hashCode() {
    int hashCode = 1;
    hashCode = 31 * hashCode + start;
    hashCode = 31 * hashCode + end;
    hashCode = 31 * hashCode + path.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return "[(" + start + "," + end + "," + path + "]";
  }

}
