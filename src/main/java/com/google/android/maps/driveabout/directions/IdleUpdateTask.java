package com.google.android.maps.driveabout.directions;

import android.location.Location;

import com.google.android.maps.driveabout.util.NamedIdleHandler;

/** Delivers the most recent location to the engine once the message queue is idle. */
final class IdleUpdateTask extends NamedIdleHandler {
   final NavigationThread thread;

   IdleUpdateTask(NavigationThread thread, String name) {
      super(name);
      this.thread = thread;
   }

   @Override
   public final void onIdle() {
      // While paused the fix stays pending. The flag is still cleared so the next fix queues a new
      // task.
      if(!this.thread.paused) {
         this.thread.engine.onLocationChanged((Location)this.thread.pendingLocation);
         this.thread.pendingLocation = null;
      }

      this.thread.idleHandlerQueued = false;
   }
}
