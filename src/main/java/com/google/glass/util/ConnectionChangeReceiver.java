/*
 * Re-checks connectivity on each broadcast. Only when the result differs from the connected flag
 * held in the shared InetConnectionState does it store the new value and notify every listener in
 * that state's list.
 */
package com.google.glass.util;

import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver which listens for network connection changes.
 */
class ConnectionChangeReceiver extends SafeBroadcastReceiver {
  final InetConnectionState connectionState;

  ConnectionChangeReceiver(InetConnectionState connectionState) {
    this.connectionState = connectionState;
  }

  @Override
  protected final String getTag() {
    return InetConnectionState.TAG + "/connectivityReceiver";
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    boolean isConnected = connectionState.isConnected();

    // Only update the state if the connection state has changed.
    if (isConnected != connectionState.connected) {
      // The flag is updated before notifying, so a repeat broadcast with the same result notifies
      // no one.
      connectionState.connected = isConnected;
      for (InetConnectionState.Listener listener : connectionState.listeners) {
        listener.onConnectionChanged(isConnected);
      }
    }
  }
}
