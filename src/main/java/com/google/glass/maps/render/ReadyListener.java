package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.DecodeOptions;

import java.util.concurrent.CountDownLatch;

// Releases the latch once the tile loader has no pending tiles left.
final class ReadyListener implements TileReadyListener {
  final MapRenderer owner;
  final CountDownLatch latch;

  ReadyListener(MapRenderer owner, CountDownLatch latch) {
    this.owner = owner;
    this.latch = latch;
  }

  @Override
  public void onTileReady(TileLoader loader, DecodeOptions id, TileRenderer tile) {
    // Checked only when a tile arrives. If none arrives, the waiter runs until its timeout.
    if (loader.pendingCount() == 0) {
      latch.countDown();
    }
  }
}
