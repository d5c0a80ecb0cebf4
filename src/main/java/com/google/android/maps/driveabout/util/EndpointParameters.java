package com.google.android.maps.driveabout.util;

/**
 * The settings of finding a route offline: where it may start and end on the road graph, and how
 * far the search reaches. Distances are in meters, angles in degrees.
 */
public final class EndpointParameters {

  /** The top speed assumed on any road, in meters a second; it bounds the search's estimates. */
  public double getMaxSpeed() {
    return 40;
  }

  /** How far the search area reaches beyond the start and end points. */
  public int getBoundsMargin() {
    return 2000;
  }

  /** How far from the fix a start may lie. */
  public double getEndpointSearchDistance() {
    return 100;
  }

  /** How far from the fix every start may lie, however close the closest one is. */
  public double getMaxEdgeDistance() {
    return 30;
  }

  /** How far a start's road may turn from the fix's bearing. */
  public int getBearingThreshold() {
    return 60;
  }

  /** The nearest the route is looked for from the fix, at least. */
  public double getNearestPointMinDistance() {
    return 50;
  }

  /** The farthest the route is looked for from the fix. */
  public double getNearestPointMaxDistance() {
    return 200;
  }

  /** How far back along the route from the fix an end may lie. */
  public double getProjectionOffset() {
    return 100;
  }

  /** How far ahead along the route from the fix an end may lie. */
  public double getProjectionLookahead() {
    return 1000;
  }

  /** How far apart along the route the ends are. */
  public double getProjectionSeparation() {
    return 200;
  }

  /** How long a route segment must be to hold an end. */
  public double getProjectionMinSegmentLength() {
    return 20;
  }

  /** How far an end's road may turn from the route's direction. */
  public int getRouteBearingThreshold() {
    return 45;
  }
}
