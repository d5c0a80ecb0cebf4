/*
 * Runs on the manager's handler 2000 ms after an alert starts waiting; if no result arrived
 * meanwhile, it finishes the alert with fallback speech.
 */
package com.google.android.maps.driveabout.alert;

final class TimeoutRunnable implements Runnable {
   final PendingAlert alert;

   TimeoutRunnable(PendingAlert alert) {
      this.alert = alert;
   }

   @Override
   public void run() {
      synchronized(this.alert) {
         if (this.alert.timeoutTask != null) {
            this.alert.timeoutTask = null;
            this.alert.finish();
         }

      }
   }
}
