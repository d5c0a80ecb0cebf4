package com.google.android.maps.driveabout.speech;

import java.util.ArrayList;

public final class AudioActionBuilder {
  /** Actions currently in the sequence */
  ArrayList<AudioAction> actions = new ArrayList<AudioAction>();

  /**
   * Returns an action that will execute all added actions in order.  If no
   * actions were added, this method returns null.
   */
  public final AudioAction build() {
    AudioAction action;
    if (actions.isEmpty()) {
      action = null;
    } else if (actions.size() == 1) {
      // A single action is returned as is rather than wrapped in a sequence.
      action = actions.get(0);
    } else {
      // The list is copied into an array, so later add() calls don't change an already built
      // sequence.
      action = new AudioActionSequence(
          actions.toArray(new AudioAction[actions.size()]));
    }
    return action;
  }

  /**
   * Adds one more action to the end.  No-op if null is passed in.
   */
  public final void add(AudioAction action) {
    if (action != null) {
      actions.add(action);
    }
  }
}
