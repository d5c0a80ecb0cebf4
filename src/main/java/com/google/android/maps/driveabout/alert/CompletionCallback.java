/*
 * Passed to each PendingAlert's play call; when the action finishes, the manager moves on to the
 * waiting alert or clears the playing one.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.speech.AlertListener;
import com.google.android.maps.driveabout.speech.AudioAction;

final class CompletionCallback implements AlertListener {
   final PendingAlert pending;

   CompletionCallback(PendingAlert pending) {
      this.pending = pending;
   }

   @Override
   public void onComplete(AudioAction action) {
      // A completion reported for a different action is logged and throws outside release builds;
      // release builds still advance the queue.
      if (action != this.pending.speechPlayer) {
         String error = "Expected completion of: " + this.pending.speechPlayer + " but was: " + action;
         AppLog.d("AlertController", error);
         if (!BuildFlags.isReleaseBuild()) {
            throw new RuntimeException(error);
         }
      }

      this.pending.manager.advancePending();
      if (this.pending.callback != null) {
         AlertCallback callback = this.pending.callback;
      }

   }
}
