package com.google.android.maps.driveabout.speech;

/**
 * An interface for notifying clients when a requested voice bundle is
 * available.
 */
public interface VoiceBundleListener {
  /**
   * Called once a requested bundle has been resolved, with its result.
   */
  public void onBundle(final CannedSpeechBundle bundle);

  public void onReady();
}
