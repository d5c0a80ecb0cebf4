/*
 * Wraps a speech element that may be left out. The generator plays the wrapped element, and a
 * composite skips it when it yields nothing or silence.
 */
package com.google.android.maps.driveabout.speech;

/**
 * A message that may be left out.
 */
public final class OptionalMessage extends SpeechElement {

  private final SpeechElement message;

  public OptionalMessage(SpeechElement message) {
    this.message = message;
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  public SpeechElement getMessage() {
    return message;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof OptionalMessage
        ? ((OptionalMessage) other).message.equals(message) : false;
  }

  @Override
  public int hashCode() {
    // Adding 1 keeps the hash apart from the wrapped message's own hash, e.g. a hash of 5 becomes
    // 31 * 5 + 1 = 156.
    return 31 * message.hashCode() + 1;
  }

  @Override
  public String toString() {
    return "<optional>" + message.toString() + "</optional>";
  }
}
