package com.google.glass.util;

/**
 * Refreshes the keeper's helper if it is still active.
 */
final class WakeLockRefreshTask implements Runnable {

  final DiscoveryFinishedReceiver outer;

  WakeLockRefreshTask(DiscoveryFinishedReceiver outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    // Only an active helper is refreshed, and an inactive one is left alone.
    if (outer.keeper.helper.isActive()) {
      outer.keeper.helper.refresh();
    }
  }
}
