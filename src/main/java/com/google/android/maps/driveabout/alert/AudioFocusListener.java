/*
 * Receives TTS state results from the primary speaker it is handed to at construction, and reposts
 * each onto the manager's main-looper handler so onTtsStateChanged runs there.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.speech.GenerationCallback;

final class AudioFocusListener implements GenerationCallback {
   final AlertManager alertManager;

   AudioFocusListener(AlertManager alertManager) {
      this.alertManager = alertManager;
   }

   @Override
   public void onResult(int mode) {
      this.alertManager.handler.post(new ModeChangeRunnable(this, mode));
   }
}
