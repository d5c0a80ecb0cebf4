package com.google.android.maps.driveabout.speech;

/**
 * An AlertGenerator that can also asynchronously request speech messages.
 */
public interface SpeechRequestRouter extends AlertGenerator {
  /**
   * Asynchronously look up or fetch the requested message.  Once the process
   * is complete, the result is passed to the supplied listener. 
   */
  public void request(SpeechMessage message, SpeechResultListener sl);
  
  /**
   * SpeechEventRouter returns its delegate's name unchanged.
   */
  public String getName();
}
