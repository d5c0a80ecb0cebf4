package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.Layer;

/**
 * Hears that a requested tile has come in, on the thread that brought it.
 */
public interface TileStoreCallback {

  /** The tile is here. */
  int LOADED = 0;

  /** The tile could not be had; asking again may work. */
  int FAILED = 1;

  /** The server has no tile there: the map is empty. */
  int EMPTY = 2;

  /**
   * @param status {@link #LOADED}, {@link #FAILED} or {@link #EMPTY}
   * @param layer the tile when it is loaded, else null
   */
  void onTileLoaded(DecodeOptions tileKey, int status, Layer layer);
}
