/*
 * Keeps a process-wide cache of the active network's info, read from the system connectivity
 * service. The receiver recomputes it on each broadcast it gets, and the field is volatile so a
 * value written on one thread is seen by other threads without locking.
 */
package com.google.googlenav.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkState {

  private static final IntentFilter connectivityFilter
      = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
  private static final IntentFilter batteryFilter
      = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
  // Refreshes the cached network state when a status broadcast arrives
  private static final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      updateNetworkInfo(context);
    }
  };

  /**
   * Null when the connectivity service is missing or no network is currently active.
   */
  private static volatile NetworkInfo activeNetworkInfo = null;
  private static TestHooks hooks = null;

  /**
   * Updates the cached network state from the currently active network
   * information.
   */
  public static void updateNetworkInfo(final Context context) {
    final ConnectivityManager cm
        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing service clears the cache instead of leaving stale info behind.
    if (cm == null) {
      activeNetworkInfo = null;
    } else {
      activeNetworkInfo = cm.getActiveNetworkInfo();
    }
  }
}
