/*
 * Forwards each message delivered on the navigation thread's looper to
 * NavigationThread.processMessage, which does the dispatching.
 */
package com.google.android.maps.driveabout.directions;

import android.os.Handler;
import android.os.Message;

final class NavigationHandler extends Handler {
   final NavigationThread thread;

   NavigationHandler(NavigationThread thread) {
      this.thread = thread;
   }

   @Override
   public final void handleMessage(Message message) {
      this.thread.processMessage(message);
   }
}
