package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.geometry.GeoPoint;

/**
 * A place on the route near which the search may end: the middle of a route segment, or the
 * route's last point.
 */
final class ProjectionCandidate {
  final GeoPoint location;
  final int segmentIndex;
  /** The bearing of the route segment, in degrees. */
  final double bearing;
  /** Whether this is the route's last point, where any bearing will do. */
  final boolean isLast;
  /** The penalty of ending here: how much of the route this end skips or repeats. */
  final int offset;

  ProjectionCandidate(GeoPoint location, int segmentIndex, double bearing, boolean isLast,
      int offset) {
    this.location = location;
    this.segmentIndex = segmentIndex;
    this.bearing = bearing;
    this.isLast = isLast;
    this.offset = offset;
  }
}
