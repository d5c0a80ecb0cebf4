/*
 * Bundles a fixed array of audio actions that play one after another, each starting when the
 * previous one completes.
 */
package com.google.android.maps.driveabout.speech;

/**
 * A sequence of audio actions, played in order.
 */
public final class AudioActionSequence extends AudioAction {
  final AudioAction[] actions;

  public AudioActionSequence(AudioAction[] actions) {
    this.actions = actions;
  }

  @Override
  public final void play(AlertListener listener) {
    // A new runner per call keeps its own index, so every play starts again from the first action.
    SequenceRunner runner = new SequenceRunner(this, listener);
    runner.playNext();
  }

  @Override
  public final boolean isAvailable() {
    boolean available = false;
    for (AudioAction action : actions) {
      if (action.isAvailable()) {
        available = true;
        break;
      }
    }
    return available;
  }
}
