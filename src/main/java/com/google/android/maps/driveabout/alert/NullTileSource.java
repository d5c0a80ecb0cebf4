package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.TileSource;

/**
 * A {@link TilePrefetchQueue} source that provides no output.
 */
final class NullTileSource implements TileSource {

  /**
   * Always null, so the queue selects a new source on this call.
   */
  @Override
  public final DecodeOptions nextTile() {
    return null;
  }
}
