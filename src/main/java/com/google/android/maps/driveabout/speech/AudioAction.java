package com.google.android.maps.driveabout.speech;

/**
 * An object encapsulating the playing of audio or other speech notifications.
 */
public abstract class AudioAction {
  /**
   * Play this action. When the action is complete, invoke
   * listener.onComplete(this).
   */
  public abstract void play(AlertListener listener);

  /**
   * Check if this audio action is valid and available to be played.
   */
  public boolean isAvailable() {
    // Subclasses that can fail to load override this; by default every action is playable.
    return true;
  }
}
