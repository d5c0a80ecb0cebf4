/*
 * Bounded tile cache for TileLoader whose evictions pass the removed renderer to the loader's
 * pending queue rather than releasing it at once.
 */
package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.util.BoundedCache;

final class TileMap extends BoundedCache
{
  final TileLoader owner;

  TileMap(TileLoader owner, int cacheSize)
  {
    super(cacheSize);
    this.owner = owner;
  }

  // Evicted renderers are queued and released on the next getTile call.
  private void putTile(DecodeOptions tileKey, TileRenderer renderer) {
    this.owner.queueResult(renderer);
  }

  @Override
  protected final void onEvicted(Object key, Object value) {
    putTile((DecodeOptions)key, (TileRenderer)value);
  }
}
