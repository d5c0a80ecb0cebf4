package com.google.android.maps.driveabout.speech;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Utility class for building arrays of speech messages.
 */
final class CompositeMessageBuilder {

  /**
   * Holds SpeechElement parts in the order they were added.
   */
  private final ArrayList parts = new ArrayList();

  /**
   * Creates a composite message from this builder.
   */
  public SpeechElement build() {
    return new CompositeMessage(
        (SpeechElement[]) parts.toArray(new SpeechElement[parts.size()]));
  }

  /**
   * Adds a message to the composite. If the given part is a composite as well
   * its parts are added to this list.
   */
  public void add(SpeechElement part) {
    if (part instanceof CompositeMessage) {
      // Flattens one level only: the nested composite's parts are added as they stand, and any
      // composite among them stays nested.
      parts.addAll(Arrays.asList(((CompositeMessage) part).getMessages()));
    } else {
      parts.add(part);
    }
  }
}
