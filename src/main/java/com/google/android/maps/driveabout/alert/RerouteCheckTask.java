/*
 * Background thread that decides whether the road-graph prefetcher runs. When ConfigProvider
 * returns settings, it caps the shared prefetch queue at the configured tile count and starts the
 * prefetcher. Otherwise it only logs that offline rerouting is disabled.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;
import com.google.android.maps.driveabout.util.NamedLooperThread;

final class RerouteCheckTask extends NamedLooperThread {
   final TilePrefetchQueue rerouteHelper;
   final TilePrefetcher tileSource;
   final OfflineReroutingManager owner;


   RerouteCheckTask(OfflineReroutingManager owner, String name, TilePrefetchQueue rerouteHelper, TilePrefetcher tileSource) {
      super(name);
      this.owner = owner;
      this.rerouteHelper = rerouteHelper;
      this.tileSource = tileSource;
   }

   @Override
   public final void runThread() {
      DriveAboutSettings settings = ConfigProvider.getSettings();
      if(settings != null) {
         AppLog.log("RouteFetcher", "Offline Rerouting Enabled");
         // The limit is placed on the queue before start2, so it is already in effect when the
         // prefetcher starts.
         this.rerouteHelper.setMaxTiles(settings.getPrefetchParameters().getMaxTiles());
         this.tileSource.start2();
      } else {
         AppLog.log("RouteFetcher", "Offline Rerouting Disabled");
      }

   }
}
