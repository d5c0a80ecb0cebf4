package com.google.android.maps.driveabout.speech;

/**
 * onResult is called while the TtsAlertManager holds its own lock.
 */
public interface GenerationCallback {
  /**
   * Receives the result of the TTS initialization: 0 on success, 1 if the
   * language data is missing, 2 if the language is not supported.
   */
  public void onResult(int ttsEvent);
}
