/*
 * Forwards the TTS engine's initialization status, together with the callback given at creation,
 * to the manager's onTtsInitialized.
 */
package com.google.android.maps.driveabout.speech;

import android.speech.tts.TextToSpeech;

final class TtsInitListener
implements TextToSpeech.OnInitListener {

  final TtsAlertManager owner;
  final GenerationCallback callback;

  TtsInitListener(
      TtsAlertManager owner,
      GenerationCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onInit(int status) {
    owner.onTtsInitialized(status, callback);
  }
}
