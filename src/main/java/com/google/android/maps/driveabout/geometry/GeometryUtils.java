package com.google.android.maps.driveabout.geometry;

/**
 * A collection of utility functions that operate on geometric values.
 *
 */
public final class GeometryUtils {

  /**
   * The minimum angle difference.
   *
   * @param a1 the first angle
   * @param a2 the second angle
   *
   * @return the minimum angle difference
   */
  public static float angularDistance(float a1, float a2) {
    float diff = Math.abs(a1 - a2);
    if (diff > 180) {
      return 360 - diff;
    } else {
      return diff;
    }
  }

  /**
   * Returns the angle formed with the +y axis by the ray from
   * (0, 0) to (x, y).
   */
  public static float bearing(int x, int y) {
    float angle = 90 - ((float) (Math.atan2(y, x) * 180 / Math.PI));
    if (angle < 0) {
      angle += 360;
    }
    return angle;
  }

  /**
   * Finds which side of a line the provided point lies on.  Returns a value
   * less than 0 if point is left of line from point0 to point1, greater than
   * 0 if right of that line, or 0 if the three points are collinear.
   *
   * @param point0 line start
   * @param point1 line end
   * @param test   point to test
   *
   * @return an integer value representing the side of the line on which test
   *         resides
   */
  public static int orientation(GeoPoint point0, GeoPoint point1,
      GeoPoint test) {
    long value = (long) (test.xCoord - point0.xCoord)
                 * (test.yCoord - point1.yCoord)
               - (long) (test.yCoord - point0.yCoord)
                 * (test.xCoord - point1.xCoord);
    // Sign of value as -1, 0 or 1.
    return (int) (value >> 63 | (value != 0 ? 1 : 0));
  }

  /**
   * Scale the provided vector to the specified length, returning the resulting
   * vector in delta.
   *
   * @param vector a vector to scale
   * @param length desired length
   * @param delta  resulting vector scaled to length
   */
  public static void scaleTo(GeoPoint vector, float length, GeoPoint delta) {
    float ratio = length / (float) Math.sqrt(
        (float) vector.xCoord * vector.xCoord +
        (float) vector.yCoord * vector.yCoord);
    delta.xCoord = (int) ((float) vector.xCoord * ratio);
    delta.yCoord = (int) ((float) vector.yCoord * ratio);
  }

  /**
   * Returns the vector perpendicular to the specified vector,
   * returning the result in delta.
   *
   * @param vector a vector
   * @param delta  resulting vector perpendicular to vector
   */
  public static void perpendicular(GeoPoint vector, GeoPoint delta) {
    delta.xCoord = -vector.yCoord;
    delta.yCoord = vector.xCoord;
  }

  /**
   * Determines whether the segments p0-p1 and q0-q1 intersect.
   */
  public static boolean segmentsIntersect(GeoPoint p0, GeoPoint p1,
      GeoPoint q0, GeoPoint q1) {
    int dxp = p1.xCoord - p0.xCoord;
    int dyp = p1.yCoord - p0.yCoord;
    int dxq = q1.xCoord - q0.xCoord;
    int dyq = q1.yCoord - q0.yCoord;
    int dxpq = q0.xCoord - p0.xCoord;
    int dypq = q0.yCoord - p0.yCoord;
    long dn = (long) dxq * dyp - (long) dyq * dxp;
    if (dn == 0) {
      if (dxpq == 0 && dypq == 0) {
        // Both segments start at the same point.
        return true;
      } else if ((long) dxpq * dyp - (long) dypq * dxp == 0) {
        // Collinear
        if (dxp == 0 && dyp == 0) {
          // P is a single point; test it against Q.
          return isProjectedWithin(q0, q1, p0);
        } else if (dxq == 0 && dyq == 0) {
          // Q is a single point; test it against P.
          return isProjectedWithin(p0, p1, q0);
        } else {
          // Overlapping P and Q if either endpoints lie within the other.
          return isProjectedWithin(p0, p1, q0)
              || isProjectedWithin(p0, p1, q1)
              || isProjectedWithin(q0, q1, p0)
              || isProjectedWithin(q0, q1, p1);
        }
      } else {
        // Parallel
        return false;
      }
    } else {
      double n1 = ((long) dxp * dypq + (long) -dxpq * dyp);
      double dv = n1 / dn;
      if (dv >= 0 && dv <= 1) {
        double n2 = ((long) dxpq * dyq - (long) dypq * dxq);
        double dw = n2 / -dn;
        if (dw >= 0 && dw <= 1) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Intersect the 2D segment pA-pB with pP-pQ.  If they intersect, the
   * intersection point is written to out and true is returned.
   * <p>
   * If the segments are parallel, an endpoint of pP-pQ lying on the line
   * through pA and pB is written to out, if there is one.
   *
   * @param pA start of first segment
   * @param pB end of first segment
   * @param pP start of second segment
   * @param pQ end of second segment
   * @param out    intersection of lines at parametric position
   *
   * @return true if the segments intersect.
   */
  public static boolean intersectSegment(GeoPoint pA, GeoPoint pB,
      GeoPoint pP, GeoPoint pQ,
      GeoPoint out) {
    int dya = pA.yCoord - pB.yCoord;
    int dxa = pB.xCoord - pA.xCoord;
    int dyp = pQ.yCoord - pP.yCoord;
    int dxp = pQ.xCoord - pP.xCoord;
    long denom = (long) dya * dxp + (long) dxa * dyp;
    if (denom == 0) {
      // Parallel: use an endpoint of pP-pQ on the line through pA and pB.
      if (orientation(pA, pB, pP) == 0) {
        out.set(pP);
      } else if (orientation(pA, pB, pQ) == 0) {
        out.set(pQ);
      } else {
        return false;
      }
    } else {
      double t = (double)
          ((long) (pA.xCoord - pP.xCoord) * dya
              + (long) (pA.yCoord - pP.yCoord) * dxa)
          / (double) denom;
      if (t < 0 || t > 1) {
        return false;
      }
      out.xCoord = (int) (pP.xCoord + t * (pQ.xCoord - pP.xCoord));
      out.yCoord = (int) (pP.yCoord + t * (pQ.yCoord - pP.yCoord));
    }

    return true;
  }

  /**
   * Returns the bearing of the ray from point0 to point1.
   */
  public static float bearing(GeoPoint point0, GeoPoint point1) {
    return bearing(point1.xCoord - point0.xCoord,
                   point1.yCoord - point0.yCoord);
  }

  /**
   * Returns the vector perpendicular to the specified vector.
   * The vector's length is equal to the specified length.
   * <p>
   * The length and vector arguments are assumed to be small enough
   * to not cause error when placed as the two arguments to Math.hypot().
   * The delta result is assumed to be small enough to not overflow an int.
   *
   * @param vector a vector
   * @param length the length of the resulting perpendicular vector
   * @param delta resulting vector perpendicular to vector
   */
  public static void perpendicularOfLength(GeoPoint vector, float length,
      GeoPoint delta) {
    float range = (float) Math.hypot(vector.xCoord, vector.yCoord);
    if (range == 0) {
      delta.xCoord = (int) length;
      delta.yCoord = 0;
    } else {
      float ratio = length / range;
      // Inline version of perpendicular(), scaleTo().
      delta.xCoord = (int) (ratio * -vector.yCoord);
      delta.yCoord = (int) (ratio * vector.xCoord);
    }
  }

  /**
   * Returns true if the edge (p1, p2) spans the x coordinate of the test
   * point and passes above it, with y increasing upward.  Used by the
   * odd-parity point-in-polygon scan.
   *
   * @param p1   one end of the edge
   * @param p2   the other end of the edge
   * @param test the test vertex
   */
  public static boolean isAboveEdge(GeoPoint p1, GeoPoint p2, GeoPoint test) {
    int x1 = p1.xCoord;
    int y1 = p1.yCoord;
    int x2 = p2.xCoord;
    int y2 = p2.yCoord;
    int x = test.xCoord;
    int y = test.yCoord;
    if (!((y1 > y || y2 > y) && (x < x1 || x < x2)
        && (x >= x1 || x >= x2))) {  // Inlined basebox test.
      return false;
    }
    if (x1 < x2) {
      return ((long) (y2 - y1) * (long) (x - x1)
          > (long) (x2 - x1) * (long) (y - y1));
    } else {
      return ((long) (y2 - y1) * (long) (x - x1)
          < (long) (x2 - x1) * (long) (y - y1));
    }
  }

  /**
   * Returns the cross product of p1 by p2.
   */
  public static long cross(GeoPoint p1, GeoPoint p2) {
    return (long) p1.xCoord * p2.yCoord - (long) p1.yCoord * p2.xCoord;
  }

  /**
   * Adds p1 to p2, returning the result in result.
   */
  public static void add(GeoPoint p1, GeoPoint p2, GeoPoint result) {
    result.xCoord = p1.xCoord + p2.xCoord;
    result.yCoord = p1.yCoord + p2.yCoord;
  }

  /**
   * Subtracts p2 from p1, returning the result in result.
   */
  public static void subtract(GeoPoint p1, GeoPoint p2, GeoPoint result) {
    result.xCoord = p1.xCoord - p2.xCoord;
    result.yCoord = p1.yCoord - p2.yCoord;
  }

  /**
   * Returns the midpoint of p1 and p2.
   */
  public static void midpoint(GeoPoint p1, GeoPoint p2, GeoPoint result) {
    result.xCoord = (int) (((long) p1.xCoord + p2.xCoord) / 2);
    result.yCoord = (int) (((long) p1.yCoord + p2.yCoord) / 2);
  }

  /**
   * Returns true if the projection of p onto the line through p0 and p1
   * falls within the segment p0-p1.
   *
   * @return true if the projection lies on the segment
   */
  private static boolean isProjectedWithin(GeoPoint p0, GeoPoint p1,
      GeoPoint p) {
    long dir_x = p1.xCoord - p0.xCoord;
    long dir_y = p1.yCoord - p0.yCoord;
    long dot_prod = (p.xCoord - p0.xCoord) * dir_x
               + (p.yCoord - p0.yCoord) * dir_y;
    return dot_prod >= 0 && dot_prod <= dir_x * dir_x + dir_y * dir_y;
  }
}
