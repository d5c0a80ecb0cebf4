/*
 * Wraps a fixed array of direction steps with count and indexed access; an index outside the array
 * throws.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.directions.DirectionStep;

public final class RoutePath {
  private final DirectionStep[] segments;

  public RoutePath(DirectionStep[] segments) {
    this.segments = segments;
  }

  public int getSegmentCount() {
    return segments.length;
  }

  public DirectionStep getSegment(int index) {
    return segments[index];
  }
}
