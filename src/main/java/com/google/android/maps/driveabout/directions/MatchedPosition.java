package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.geometry.GeoPoint;

/**
 * Used to store information about a match to a position on a route.
 * Returned by the {@link Trip#findNearestPoint} method.
 */
public final class MatchedPosition {
  /**
   * The route which this point lies on.
   */
  Trip route;

  /**
   * The point that represents the position on the route.
   */
  GeoPoint point;

  double segmentBearing;

  double distanceFromRoute;

  /**
   * The segment in the route that this point lies on.
   */
  int segmentIndex;

  /**
   * Package-private. The code that creates a match fills in the fields directly.
   */
  MatchedPosition() {
  }

  /**
   * Returns a copy of this {@link MatchedPosition} with a new value for the
   * {@linkplain #getDistanceFromRoute distance from the route}.
   * 
   * @param distanceFromRoute the new distance from the route
   * @return a copy with a new distance from the route
   */
  public final MatchedPosition withDistanceFromRoute(double distanceFromRoute) {
    // Every field except the distance from the route is copied. Route and point are the same
    // objects as in the original.
    MatchedPosition copy = new MatchedPosition();
    copy.route = route;
    copy.point = point;
    copy.segmentBearing = segmentBearing;
    copy.distanceFromRoute = distanceFromRoute;
    copy.segmentIndex = segmentIndex;
    return copy;
  }

  /**
   * Returns the route associated with this {@link MatchedPosition}.
   */
  public final Trip getRoute() {
    return route;
  }

  /**
   * Returns the snapped point in this {@link MatchedPosition}.
   */
  public final GeoPoint getPoint() {
    return point;
  }

  public final double getSegmentBearing() {
    return segmentBearing;
  }

  public final double getDistanceFromRoute() {
    return distanceFromRoute;
  }

  /**
   * Returns the segment in the route that this point lies on.
   */
  public final int getSegmentIndex() {
    return segmentIndex;
  }
}
