/*
 * Carries one road-graph match made for a location. It holds the projected point, the edge, the
 * edge and path segment indices, the location before projection and its distance to the edge. It
 * also holds a penalty that the constructor forces to be non-negative.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.roadgraph.Edge;

/**
 * A location projected onto an edge of the road graph.
 */
public final class Endpoint {
  final boolean start;
  final GeoPoint location;
  final Edge edge;
  final int segmentIndex;
  final int pathSegmentIndex;
  final GeoPoint originalLocation;
  final double distance;
  /**
   * Penalty is the only non-final field, because the constructor may have to replace a negative
   * value.
   */
  int penalty;

  Endpoint(boolean start, GeoPoint location, Edge edge, int segmentIndex,
      int pathSegmentIndex, GeoPoint originalLocation, double distance, int penalty) {
    this.start = start;
    this.location = location;
    this.edge = edge;
    this.segmentIndex = segmentIndex;
    this.pathSegmentIndex = pathSegmentIndex;
    this.originalLocation = originalLocation;
    this.distance = distance;
    this.penalty = penalty;
    // A negative penalty is clamped to 0 with a warning in release builds and rejected with
    // IllegalArgumentException otherwise. Both messages call toString, which only reads fields
    // already assigned above.
    if (penalty < 0) {
      if (BuildFlags.isReleaseBuild()) {
        AppLog.warn("Endpoint", "Negative penalty in endpoint: " + this);
        this.penalty = 0;
      } else {
        throw new IllegalArgumentException("Negative penalty for endpoint" + this);
      }
    }
  }

  @Override
  public String toString() {
    // Both location and originalLocation are dereferenced here, so a null for either makes
    // toString throw NullPointerException.
    return "[" + edge + " at: " + location.toCoordString() + " subsegment-index: " + segmentIndex
        + " pathfinder-subsegment-index: " + pathSegmentIndex + " original-location: "
        + originalLocation.toCoordString() + " penalty: " + penalty + "]";
  }
}
