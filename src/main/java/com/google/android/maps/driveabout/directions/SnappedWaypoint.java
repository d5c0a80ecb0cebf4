package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;

/**
 * Waypoint augmented with information about its position relative to the
 * trip that it is part of.
 *
 */
public final class SnappedWaypoint extends Place {

  private boolean enabled = false;

  // distance of the waypoint location (start) along the trip.
  private double  distance;

  // time of the waypoint location (start) along the trip.
  private double  metersAlong;

  /**
   * The trip position is computed once, here; later changes to the trip are not reflected.
   */
  public SnappedWaypoint(Place waypoint, Trip routeTrip) {
    super(waypoint);
    snapToRoute(routeTrip);
  }

  public void setEnabled(final boolean state) {
    this.enabled = state;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public double getDistance() {
    return distance;
  }

  /**
   * Whether the waypoint lies on the trip; -1 stands for "not on the trip".
   */
  public boolean isSnapped() {
    return distance >= 0;
  }

  private void snapToRoute(Trip routeTrip) {
    E6Point location = getLocation();

    // If there is no location, we set these to a negative number to indicate
    // that the place wasn't found on the trip.
    if (null == location) {
      // -1 means "not on the trip", so callers of getDistance() must test for a negative value.
      this.distance = -1;
      this.metersAlong = -1;
    } else {
      // Find the most likely location along the trip and get the distance along
      // it and the time to get there.
      MatchedPosition matchedPt =
          routeTrip.findNearestPoint(GeoPoint.fromE6(location.getLatitudeE6(), location.getLongitudeE6()),
                                     100);
      // A null match means no trip point was found within the limit of 100 passed above.
      if (matchedPt != null) {
        this.distance = routeTrip.distanceAlong(matchedPt);
        this.metersAlong = routeTrip.metersAlong(matchedPt);
      } else {
        this.distance = -1;
        this.metersAlong = -1;
      }
    }
  }

}
