package com.google.android.maps.driveabout.speech;

import java.util.Arrays;

/**
 * A message that just consists of a bunch of other messages that should be
 * read one after the other.
 */
public final class CompositeMessage extends SpeechElement {

  /**
   * Stored as given, not copied; getMessages returns this same array, so changes through it show
   * up in this message.
   */
  private final SpeechElement[] messages;

  public CompositeMessage(SpeechElement[] messages) {
    this.messages = messages;
  }

  @Override
  public boolean isEmpty() {
    for (SpeechElement message : messages) {
      if (!message.isEmpty()) {
        return false;
      }
    }

    // A composite counts as empty if all of its messages are empty, including
    // when it holds no messages at all.
    return true;
  }

  /**
   * Gets the array of messages.
   */
  public SpeechElement[] getMessages() {
    return messages;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof CompositeMessage)) {
      return false;
    }

    // Compares element by element using each part's equals, in order; hashCode below also hashes
    // the parts in order, so equal composites hash alike.
    return Arrays.deepEquals(
        ((CompositeMessage) other).messages, messages);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(messages);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < messages.length; ++i) {
      // Parts are joined with no separator.
      builder.append(messages[i].toString());
    }
    return builder.toString();
  }
}
