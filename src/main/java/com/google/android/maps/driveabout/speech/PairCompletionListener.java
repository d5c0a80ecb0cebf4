package com.google.android.maps.driveabout.speech;

/**
 * A SpeechResultListener that waits for both elements of a composite speech
 * message, and reports results as soon as both are complete.
 */
final class PairCompletionListener implements SpeechResultListener {
  /** The message whose components we're listening for. */
  private CompositeSpeechMessage message;

  /** Reference to original client. */
  private SpeechResultListener listener;

  private AudioAction first;
  private AudioAction second;

  public PairCompletionListener(CompositeSpeechMessage message,
      SpeechResultListener listener) {
    this.message = message;
    this.listener = listener;
  }

  @Override
  public final void onResult(SpeechMessage m, AudioAction result) {
    // If one of them fails, just report the failure immediately
    if (result == null) {
      // After this report the listener is cleared, so later results for this pair are dropped.
      notifyListener(null);
    }

    // Compared by identity because SpeechMessage.equals() compares only text, and both halves may
    // have the same words.
    if (m == message.getFirst()) {
      this.first = result;
    } else if (m == message.getSecond()) {
      this.second = result;
    }

    if (listener != null && first != null && second != null) {
      notifyListener(new AudioActionSequence(new AudioAction[] { first, second }));
    }
  }

  private void notifyListener(AudioAction result) {
    if (listener != null) {
      listener.onResult(message, result);
      // Cleared after the first report so the client hears exactly once.
      listener = null;
    }
  }
}
