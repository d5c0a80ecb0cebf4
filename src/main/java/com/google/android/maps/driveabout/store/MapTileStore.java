package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.store.DashServerMapTileStore.FetchType;

/**
 * A store of map tiles that can be asked to have a tile ready before it is needed.
 */
public interface MapTileStore extends DataStore {

  /**
   * Makes sure the store holds the tile, asking the server for it when it doesn't. The callback
   * hears the outcome: a response when the store has the tile, none when it could not get it.
   *
   * @param immediate whether the request goes to the server at once rather than with others
   */
  void fetch(DecodeOptions tile, RouteCallback callback, FetchType type, boolean immediate);

  /** How long the store has gone without a request that is not a prefetch, in milliseconds. */
  long getIdleMillis();
}
