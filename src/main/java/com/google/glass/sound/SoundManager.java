package com.google.glass.sound;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays the short sounds of the user interface. Each sound is a tone of the platform's tone
 * generator, so no sound files are needed; a listener hears on the main thread when the tone has
 * ended.
 */
public class SoundManager {
  private static final int VOLUME = 80;

  /** The sounds, each a tone and how long it plays. */
  public enum SoundId {
    TAP(ToneGenerator.TONE_PROP_BEEP, 100),
    DISMISS(ToneGenerator.TONE_PROP_NACK, 150),
    SUCCESS(ToneGenerator.TONE_PROP_ACK, 200),
    NOTIFICATION_NAVIGATION(ToneGenerator.TONE_PROP_BEEP2, 300);

    final int tone;
    final int durationMs;

    SoundId(int tone, int durationMs) {
      this.tone = tone;
      this.durationMs = durationMs;
    }
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private ToneGenerator toneGenerator;

  public void playSound(SoundId soundId) {
    playSound(soundId, null);
  }

  /** Plays {@code soundId}; {@code listener}, if not null, hears when it has ended. */
  public void playSound(final SoundId soundId, final SoundCompletionListener listener) {
    if (toneGenerator == null) {
      toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, VOLUME);
    }
    toneGenerator.startTone(soundId.tone, soundId.durationMs);
    if (listener != null) {
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          listener.onSoundCompleted(soundId);
        }
      }, soundId.durationMs);
    }
  }
}
