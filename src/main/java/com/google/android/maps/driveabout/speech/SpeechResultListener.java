package com.google.android.maps.driveabout.speech;

/**
 * A listener to tell when a requested AudioAction is available.
 */
public interface SpeechResultListener {
  /**
   * A null action means the message could not be produced.
   */
  public void onResult(SpeechMessage message, AudioAction action);
}
