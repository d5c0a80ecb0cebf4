/*
 * Passes each tile store result unchanged to the owning TileLoader's package-private onTileLoaded.
 */
package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.Layer;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.store.TileStoreCallback;

final class TileLoadCallback
  implements TileStoreCallback
{
  final TileLoader owner;

  TileLoadCallback(TileLoader owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onTileLoaded(DecodeOptions tileKey, int status, Layer layer)
  {
    // This runs on whichever thread the store calls back on; TileLoader takes its own lock.
    this.owner.onTileLoaded(tileKey, status, layer);
  }
}
