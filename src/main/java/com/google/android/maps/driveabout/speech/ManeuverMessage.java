/*
 * Speech element naming a maneuver by integer id. The bundle maps the id to a sound file, or to
 * null when the message is suppressed.
 */
package com.google.android.maps.driveabout.speech;

/**
 * A maneuver based message.
 */
public final class ManeuverMessage extends SpeechElement {

  private final int id;

  public ManeuverMessage(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  /**
   * Equality and hash rest on the id alone.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof ManeuverMessage
        && ((ManeuverMessage) other).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    return "<maneuver_message id=\"" + id + "\">";
  }
}
