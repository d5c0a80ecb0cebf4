/*
 * Reports each route result to the prefetcher as message code 7, the code EventHandler maps to
 * onFetchComplete. arg1 is 1 when the response is null and 0 otherwise; the error and offline
 * status are not used.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.route.RouteError;
import com.google.android.maps.driveabout.route.RouteResponse;
import com.google.android.maps.driveabout.store.RouteCallback;

final class RouteResultListener implements RouteCallback {
   final TilePrefetcher prefetcher;

   RouteResultListener(TilePrefetcher prefetcher) {
      this.prefetcher = prefetcher;
   }

   @Override
   public void onRouteResult(RouteError error, int offlineStatus, RouteResponse routeResponse) {
      boolean hasFailedTile = routeResponse == null;
      this.prefetcher.postMessage(7, hasFailedTile ? 1 : 0, (Object)null);
   }
}
