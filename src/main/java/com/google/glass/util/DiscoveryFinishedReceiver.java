package com.google.glass.util;

import android.content.Context;
import android.content.Intent;

/**
 * Hears that a discovery finished and schedules its refresh after the keeper's interval.
 */
final class DiscoveryFinishedReceiver extends SafeBroadcastReceiver {
  final BluetoothHelper.IntervalDiscoveringKeeper keeper;

  DiscoveryFinishedReceiver(BluetoothHelper.IntervalDiscoveringKeeper keeper) {
    this.keeper = keeper;
  }

  @Override
  protected String getTag() {
    return BluetoothHelper.class.getSimpleName() + "/discoveryFinishedReceiver";
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    keeper.handler.postDelayed(new WakeLockRefreshTask(this), keeper.intervalMs);
  }
}
