/*
 * Speech element carrying a distance and its units. The bundle matches the distance against its
 * stored distance ranges.
 */
package com.google.android.maps.driveabout.speech;

/**
 * A message with a distance.
 */
public final class DistanceMessage extends SpeechElement {

  private final int distance;
  private final int units;

  public DistanceMessage(int distance, int units) {
    this.distance = distance;
    this.units = units;
  }

  /**
   * Gets the distance in this message.
   */
  public int getDistance() {
    return distance;
  }

  /**
   * The generator compares this with the units it last loaded, and a mismatch makes it reload the
   * bundle for these units.
   */
  public int getUnits() {
    return units;
  }

  /**
   * Equality and hash use only the distance, so distance 100 in units 1 equals distance 100 in
   * units 2.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof DistanceMessage
        && ((DistanceMessage) other).distance == distance;
  }

  @Override
  public int hashCode() {
    return distance;
  }

  @Override
  public String toString() {
    return "<distance_message distance=\"" + distance + "\" units=\"" + units
        + "\">";
  }
}
