/*
 * Carries out TextToSpeechHelper's speech commands: message 0 speaks the pending text with its
 * pending listener, and message 1 stops the engine.
 */
package com.google.glass.util;

import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.HashMap;

/**
 * Package private speech handler. Message 0 speaks the pending text, message 1 stops speaking.
 *
 */
final class SpeechHandler
                         extends Handler {

  final TextToSpeechHelper owner;

  SpeechHandler(TextToSpeechHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        Log.println(3, TextToSpeechHelper.logTag, "Speaking text: "
            + owner.pendingText);
        // The pending listener becomes the active one that SpeechProgressListener forwards its
        // callbacks to.
        owner.listener = owner.pendingListener;
        owner.tts.setOnUtteranceProgressListener(new SpeechProgressListener(this));
        HashMap<String, String> dummyParams = new HashMap<String, String>();
        // The engine only reports utterance progress when an utterance ID is given, so an empty
        // one is supplied.
        dummyParams.put("utteranceId", "");

        // QUEUE_FLUSH drops anything still queued or being spoken.
        owner.tts.speak(owner.pendingText, TextToSpeech.QUEUE_FLUSH, dummyParams);

        owner.pendingText = null;
        owner.pendingListener = null;
        break;

      case 1:
        owner.tts.stop();
        break;

      default:
        break;
    }

  }

}
