package com.google.android.maps.driveabout.store;

/**
 * A way from one road segment onto another: it leaves its segment at a fraction of the way
 * along it (1 at the end) and enters the target at a fraction of the target's way (0 at the
 * start).
 */
public final class RoadEdge {

  private final double fromPosition;

  private final double toPosition;

  private final RoadVertex target;

  RoadEdge(double fromPosition, double toPosition, RoadVertex target) {
    this.fromPosition = fromPosition;
    this.toPosition = toPosition;
    this.target = target;
  }

  public double getFromPosition() {
    return fromPosition;
  }

  public double getToPosition() {
    return toPosition;
  }

  public RoadVertex getTarget() {
    return target;
  }
}
