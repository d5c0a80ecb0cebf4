package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.DecodeOptions;

/**
 * A store that hands out decoded tiles while its caller waits.
 */
public interface MapDataStore {

  /** The zoom of the tiles that the engine reads and prefetches. */
  int TILE_ZOOM = 14;

  /**
   * The tile, or null when the store can't have it: it holds no copy and is offline, the server
   * failed, or the timeout passed.
   *
   * @param offline whether to use only the tiles that the store holds
   */
  VectorTile getTile(DecodeOptions key, boolean offline, long timeoutMs)
      throws InterruptedException;
}
