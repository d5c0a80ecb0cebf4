/*
 * Runs TilePrefetcher commands on the looper of the thread that created it: codes 1 to 3 enable,
 * disable and restart, 4 sets the route from obj, 5 sets the step from obj with arg1, 6 resumes, 7
 * reports a fetch result in arg1 and 8 pauses. Unknown codes are ignored.
 */
package com.google.android.maps.driveabout.alert;

import android.os.Handler;
import android.os.Message;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.Trip;

final class EventHandler extends Handler {
   final TilePrefetcher prefetcher;

   EventHandler(TilePrefetcher prefetcher) {
      this.prefetcher = prefetcher;
   }

   @Override
   public void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         this.prefetcher.enable();
         break;
      case 2:
         this.prefetcher.disable();
         break;
      case 3:
         this.prefetcher.restart();
         break;
      case 4:
         this.prefetcher.setRoute((Trip)message.obj);
         break;
      case 5:
         this.prefetcher.setStep((DirectionStep)message.obj, message.arg1);
         break;
      case 6:
         this.prefetcher.resumeFetching();
         break;
      case 7:
         this.prefetcher.onFetchComplete(message.arg1);
         break;
      case 8:
         this.prefetcher.pause();
      }

   }
}
