package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.route.RouteError;
import com.google.android.maps.driveabout.route.RouteResponse;

/**
 * Hears the outcome of a {@link MapTileStore#fetch}.
 */
public interface RouteCallback {

  /**
   * @param error why the tile could not be had, or null
   * @param status a {@link TileStoreCallback} status
   * @param response the store's answer when it has the tile, else null
   */
  void onRouteResult(RouteError error, int status, RouteResponse response);
}
