/*
 * Carries one TTS state value onto the manager's handler thread and passes it to
 * onTtsStateChanged.
 */
package com.google.android.maps.driveabout.alert;

final class ModeChangeRunnable implements Runnable {
   final AudioFocusListener listener;
   final int mode;

   ModeChangeRunnable(AudioFocusListener listener, int mode) {
      this.listener = listener;
      this.mode = mode;
   }

   @Override
   public void run() {
      this.listener.alertManager.onTtsStateChanged(this.mode);
   }
}
