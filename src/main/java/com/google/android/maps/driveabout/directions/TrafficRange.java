package com.google.android.maps.driveabout.directions;

/**
 * Represents a range of points along a route for which we have traffic
 * information.
 */
public final class TrafficRange {
  /** Traffic status constants. */
  private static final int NUM_TRAFFIC_STATUS_VALUES = 6;
  private static final int UNKNOWN = 0;
  private final int start;
  private final int end;
  private final int trafficStatus;
  
  /**
   * Constructs a range.
   *
   * @param start the segment index in the route of the first point in the
   *        range 
   * @param end the segment index in the route of the last segment in the range
   * @param trafficStatus the status of the traffic for this range
   */
  TrafficRange(int start, int end, int trafficStatus) {
    this.start = start;
    this.end = end;
    // Statuses below 0 or at 6 and above are stored as UNKNOWN. The result therefore always lies
    // in 0..5 and can index a six-entry array.
    this.trafficStatus = (trafficStatus < 0 || 
        trafficStatus >= NUM_TRAFFIC_STATUS_VALUES) ? UNKNOWN : trafficStatus;
  }
  
  public final int getTrafficStatus() {
    return trafficStatus;
  }
  
  /**
   * Determines if the given segment index falls inside the traffic range.
   */
  public final boolean contains(int point) {
    // The interval is half-open, so end is excluded. A range of (3, 5) contains segments 3 and 4,
    // and a range with start == end contains none.
    return start <= point && point < end;
  }

  /**
   * Returns the segment index in the route of the first point in the
   * range.
   */
  public final int getStart() {
    return start;
  }

  /**
   * Returns the segment index in the route of the last segment in the
   * range.
   */
  public final int getEnd() {
    return end;
  }
}
