package com.google.android.maps.driveabout.speech;

/**
 * Helper class that keeps track of the current state while playing a sequence
 * of audio actions.  As soon as an action is complete, the next one is played.
 */
final class SequenceRunner implements AlertListener {
  /** The sequence that we're playing. */
  final AudioActionSequence sequence;

  /** The client interested in going through the whole sequence. */
  private final AlertListener listener;

  /** Index of next action to play. */
  private int index;

  public SequenceRunner(AudioActionSequence sequence, AlertListener listener) {
    this.sequence = sequence;
    this.listener = listener;
  }

  @Override
  public final void onComplete(AudioAction action) {
    // Each part calls back here; the outer listener hears once, with the whole sequence, after the
    // last part.
    if (!playNext()) {
      listener.onComplete(sequence);
    }
  }

  /**
   * Play the next audio action and return true, or return false if the
   * sequence is done.
   */
  public final boolean playNext() {
    boolean success;
    if (index >= sequence.actions.length) {
      success = false;
    } else {
      AudioAction action = sequence.actions[index];
      // The index advances before play(), since an action can finish synchronously and re-enter
      // playNext() through onComplete().
      index++;
      action.play(this);
      success = true;
    }
    return success;
  }
}
