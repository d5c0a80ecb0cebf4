/*
 * Receives the TextToSpeech engine's init result and marks the helper ready on success.
 */
package com.google.glass.util;

import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * TextToSpeech initialization listener.
 *
 */
final class SpeechInitListener
                                implements TextToSpeech.OnInitListener {

  final TextToSpeechHelper owner;

  SpeechInitListener(TextToSpeechHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void onInit(int status) {
    if (status == TextToSpeech.SUCCESS) {
      owner.ready = true;
      // Text set before init finished is spoken now by sending message 0 to the handler; on
      // failure, ready stays false.
      if (owner.pendingText != null) {
        // Speak the text that was queued before initialization finished.
        owner.handler.sendEmptyMessage(0);
      }
    } else {
      Log.e(TextToSpeechHelper.logTag, "Failed to initialize TextToSpeech.");
    }
  }
}
