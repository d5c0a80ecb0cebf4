package com.google.glass.sound;

/**
 * Hears when a sound that {@link SoundManager} started has finished playing.
 */
public interface SoundCompletionListener {
  /** Called on the main thread once the sound {@code soundId} has ended. */
  void onSoundCompleted(SoundManager.SoundId soundId);
}
