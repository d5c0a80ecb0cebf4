/*
 * Forwards each completed utterance id, which the manager sets to the output file name, to the
 * manager.
 */
package com.google.android.maps.driveabout.speech;

import android.speech.tts.TextToSpeech;

final class UtteranceListener
implements TextToSpeech.OnUtteranceCompletedListener {

  final TtsAlertManager owner;

  UtteranceListener(TtsAlertManager owner) {
    this.owner = owner;
  }

  @Override
  public void onUtteranceCompleted(String utteranceId) {
    owner.onUtteranceCompleted(utteranceId);
  }
}
