/*
 * Receives each finished tile request from TileLoader, with a null renderer when the load produced
 * none.
 */
package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.DecodeOptions;

public abstract interface TileReadyListener
{
  public abstract void onTileReady(TileLoader loader, DecodeOptions tileKey, TileRenderer renderer);
}
