/*
 * Forwards utterance progress from the TextToSpeech engine to the helper's current listener and
 * keeps the screen on while speaking, holding a full wake lock from onStart until onDone or
 * onError. SpeechHandler makes a new listener, with its own lock, for each utterance.
 */
package com.google.glass.util;

import android.content.Context;
import android.os.PowerManager;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

/**
 * Utterance progress listener for TTS speech.
 *
 */
final class SpeechProgressListener
                                   extends UtteranceProgressListener {

  final SpeechHandler owner;
  private PowerManager.WakeLock wakeLock;

  SpeechProgressListener(SpeechHandler owner) {
    PowerManager pm = (PowerManager) owner.owner.context.getSystemService(Context.POWER_SERVICE);
    this.wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, TextToSpeechHelper.logTag);
    this.owner = owner;
  }

  /**
   * Release wake lock.
   */
  private void releaseWakeLock() {
    if (wakeLock.isHeld()) {
      // Drop our lock so the screen can time out.
      wakeLock.release();
    }
  }

  @Override
  public final void onDone(String utteranceId) {
    if (owner.owner.listener != null) {
      owner.owner.listener.onDone(utteranceId);
    }
    releaseWakeLock();
  }

  @Override
  public final void onError(String utteranceId) {
    if (owner.owner.listener != null) {
      owner.owner.listener.onError(utteranceId);
    }
    Log.e(TextToSpeechHelper.logTag, "TTS error");
    releaseWakeLock();
  }

  @Override
  public final void onStart(String utteranceId) {
    // The listener is notified first, and then the lock is taken with a 120000 ms timeout, so it
    // lapses after two minutes even if no done or error callback arrives.
    if (owner.owner.listener != null) {
      owner.owner.listener.onStart(utteranceId);
    }
    // TODO: Hard coded value.
    wakeLock.acquire(120000);
  }
}
