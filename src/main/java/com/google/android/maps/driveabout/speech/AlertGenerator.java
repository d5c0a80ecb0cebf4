package com.google.android.maps.driveabout.speech;

/**
 * Creates alerts for speech messages.
 */
public interface AlertGenerator {

  /**
   * Cancels any audible output generated, canceling being processed and
   * clearing any messages in the outbound buffer.
   */
  public void cancel();

  /**
   * Deallocates resources facilitating audio generation.
   */
  public void release();

  /**
   * Creates an alert representing the message provided.
   *
   * @param msg the message for which the alert is to be generated.
   * @return an alert instance.
   */
  public AudioAction createAlert(SpeechMessage msg);
}
