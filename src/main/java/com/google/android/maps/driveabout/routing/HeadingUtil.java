/*
 * Derives headings of road-graph edges from their first two or last two points. It turns them into
 * signed turn angles and eight compass sectors, and a null edge counts as heading 0.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.android.maps.driveabout.roadgraph.Edge;

public final class HeadingUtil {
  public static float getEndHeading(Edge edge) {
    if (edge == null) return 0;
    GeoPoint beforeLast = edge.getPoint(edge.getPointCount() - 2);
    GeoPoint end = edge.getLastPoint();
    return GeometryUtils.bearing(beforeLast, end);
  }

  /**
   * Folds the truncated heading difference once by 360, so differences between -360 and 360 land
   * in -179..180. Example: prev ends at 350 and next starts at 10, so 10 - 350 = -340, and adding
   * 360 gives 20.
   */
  public static int getTurnAngle(Edge prev, Edge next) {
    float startAngle = getEndHeading(prev);
    float endAngle = getStartHeading(next);
    int turn = (int) (endAngle - startAngle);
    if (turn < 0) turn += 360;
    if (turn > 180) turn -= 360;
    return turn;
  }

  public static float getStartHeading(Edge edge) {
    if (edge == null) return 0;
    GeoPoint start = edge.getPoint(0);
    GeoPoint next = edge.getPoint(1);
    return GeometryUtils.bearing(start, next);
  }

  /**
   * Eight 45-degree sectors centred on multiples of 45. Sector 1 covers headings above 337.5 or up
   * to 22.5, so a heading of 100 falls in sector 3.
   */
  public static int getCompassSector(Edge edge) {
    float startHeading = getStartHeading(edge);
    if (startHeading > 337.5 || startHeading <= 22.5) return 1;
    if (startHeading <= 67.5) return 2;
    if (startHeading <= 112.5) return 3;
    if (startHeading <= 157.5) return 4;
    if (startHeading <= 202.5) return 5;
    if (startHeading <= 247.5) return 6;
    if (startHeading <= 292.5) return 7;
    return 8;
  }
}
