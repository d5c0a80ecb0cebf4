/*
 * Speech element identified by an integer type code. The bundle maps each code parsed through
 * toEventCode to a sound file, or to null when suppressed.
 */
package com.google.android.maps.driveabout.speech;

/**
 * A predefined message.
 */
public final class PredefinedMessage extends SpeechElement {

  private final int type;

  public PredefinedMessage(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  /**
   * Equality and hash use the type code alone.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof PredefinedMessage
        && ((PredefinedMessage) other).type == type;
  }

  @Override
  public int hashCode() {
    return type;
  }

  @Override
  public String toString() {
    return "<predefined_message type=\"" + type + "\">";
  }
}
