package com.google.glass.maps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Lets the rest of the device end navigation: while the navigation service runs, the broadcast
 * {@link #ACTION_STOP_NAVIGATION} stops it.
 */
final class NavigationBroadcastReceiver extends BroadcastReceiver {
  static final String ACTION_STOP_NAVIGATION = "com.google.glass.action.STOP_NAVIGATION";

  void register(Context context) {
    context.registerReceiver(this, new IntentFilter(ACTION_STOP_NAVIGATION));
  }

  void unregister(Context context) {
    context.unregisterReceiver(this);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    NavigationService.stopService(context);
  }
}
