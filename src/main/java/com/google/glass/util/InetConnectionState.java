package com.google.glass.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.glass.net.NetworkMonitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether the device has a network connection and tells its listeners when that changes.
 * It listens for connectivity broadcasts while it has listeners.
 */
public class InetConnectionState {

  static final String TAG = InetConnectionState.class.getSimpleName();

  /** Told of each change of connectivity. */
  public interface Listener {
    void onConnectionChanged(boolean connected);
  }

  private final Context context;
  private final SafeBroadcastReceiver receiver = new ConnectionChangeReceiver(this);

  /** The last state that listeners were told of. */
  boolean connected;

  final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

  public InetConnectionState(Context context) {
    this.context = context.getApplicationContext();
    this.connected = isConnected();
  }

  /** Reads the current state from the system. */
  public boolean isConnected() {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public void addListener(Listener listener) {
    if (listeners.isEmpty()) {
      connected = isConnected();
      receiver.register(context, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
      NetworkMonitor.add(this);
    }
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    if (listeners.remove(listener) && listeners.isEmpty()) {
      receiver.unregister(context);
      NetworkMonitor.remove(this);
    }
  }

  /** Checks the state again, as a broadcast would, for changes whose broadcast was missed. */
  public void refresh() {
    receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
  }
}
