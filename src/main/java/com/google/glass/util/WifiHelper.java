package com.google.glass.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.Comparator;
import java.util.regex.Pattern;

public class WifiHelper {

  static final String TAG = WifiHelper.class.getSimpleName();
  private static final Pattern HEX_PATTERN = Pattern.compile("[0-9a-fA-F]+");
  /**
   * One shared comparator instance, used to sort scan results in place before they are handed on.
   */
  public static final Comparator SCAN_RESULT_ORDER = new ScanResultComparator();
  private Context context;
  WifiManager wifiManager;
  ConnectivityManager connectivityManager;
  private Handler handler;
  /**
   * Holds at most one receiver; stopListening unregisters whichever one was last stored here.
   */
  private SafeBroadcastReceiver receiver;
  /**
   * Callback posted on the handler; cancelPendingTask removes it from the handler's queue.
   */
  private Runnable pendingTask;

  /** Unregisters the receiver, if there is one. */
  final void stopListening() {
    if (receiver != null) {
      receiver.unregister(context);
    }
  }

  /** Removes the pending task from the handler, if there is one. */
  final void cancelPendingTask() {
    if (pendingTask != null) {
      String tag = TAG;
      handler.removeCallbacks(pendingTask);
    }
  }
}
