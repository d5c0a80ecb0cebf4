package com.google.android.maps.driveabout.speech;

/**
 * Identifies a range of distances.
 */
final class DistanceRange implements Comparable {

  /**
   * Both bounds come from XML attributes and default to the int extremes when absent.
   */
  private final int minDistance;
  private final int maxDistance;
  private final String text;

  public DistanceRange(int minDistance, int maxDistance, String text) {
    this.minDistance = minDistance;
    this.maxDistance = maxDistance;
    this.text = text;
  }

  /**
   * Compares by maximum distance only.
   */
  private int compareByMax(DistanceRange other) {
    return this.maxDistance - other.maxDistance;
  }

  /**
   * Gets the message attached to this distance range.
   */
  public String getText() {
    return text;
  }

  /**
   * Checks a given distance falls into this distance range.
   */
  public boolean covers(int distance) {
    // Both bounds are inclusive: [0,100] covers 0 and 100.
    return minDistance <= distance && distance <= maxDistance;
  }

  /**
   * Compares this distance range to another range by their maximum values.
   */
  @Override
  public int compareTo(Object o) {
    // Only another DistanceRange may be passed; anything else throws ClassCastException.
    return compareByMax((DistanceRange) o);
  }
}
