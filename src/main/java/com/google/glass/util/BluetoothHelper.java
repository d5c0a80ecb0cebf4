package com.google.glass.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs Bluetooth device discovery while it is active.
 */
public class BluetoothHelper {
  private final BluetoothAdapter adapter;
  private boolean active;

  public BluetoothHelper(BluetoothAdapter adapter) {
    this.adapter = adapter;
  }

  public boolean isActive() {
    return active;
  }

  public void start() {
    active = true;
    refresh();
  }

  public void stop() {
    active = false;
    adapter.cancelDiscovery();
  }

  /** Starts discovery again unless it is running; the adapter ends each discovery on its own. */
  public void refresh() {
    if (!adapter.isDiscovering()) {
      adapter.startDiscovery();
    }
  }

  /**
   * Keeps discovery going: an interval after each discovery finishes, the helper refreshes it if
   * it is still active.
   */
  public static final class IntervalDiscoveringKeeper {
    final BluetoothHelper helper;
    final long intervalMs;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final SafeBroadcastReceiver finishedReceiver =
        new DiscoveryFinishedReceiver(this);

    public IntervalDiscoveringKeeper(BluetoothHelper helper, long intervalMs) {
      this.helper = helper;
      this.intervalMs = intervalMs;
    }

    public void start(Context context) {
      finishedReceiver.register(context,
          new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
      helper.start();
    }

    public void stop(Context context) {
      finishedReceiver.unregister(context);
      handler.removeCallbacksAndMessages(null);
      helper.stop();
    }
  }
}
