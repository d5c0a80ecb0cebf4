package com.google.glass.util;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Scans for Wi-Fi access points and connects to one, reporting through callbacks on the main
 * thread.
 */
public class WifiHelper {

  static final String TAG = WifiHelper.class.getSimpleName();
  private static final Pattern HEX_PATTERN = Pattern.compile("[0-9a-fA-F]+");
  /**
   * One shared comparator instance, used to sort scan results in place before they are handed on.
   */
  public static final Comparator SCAN_RESULT_ORDER = new ScanResultLevelComparator();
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

  public WifiHelper(Context context) {
    this.context = context.getApplicationContext();
    this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    this.connectivityManager =
        (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.handler = new Handler(Looper.getMainLooper());
  }

  /** Starts a scan; the callback gets the access points found, strongest first. */
  public final void scan(WifiScanCallback callback) {
    stopListening();
    WifiScanReceiver scanReceiver = new WifiScanReceiver();
    scanReceiver.wifiHelper = this;
    scanReceiver.callback = callback;
    receiver = scanReceiver;
    scanReceiver.register(context, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    wifiManager.startScan();
  }

  /**
   * Joins the network {@code ssid}, secured as {@code encryption} says with {@code key} (ignored
   * for an open network). The callback hears when Wi-Fi is connected, or after
   * {@code timeoutMs} that it did not connect.
   */
  public final void connect(String ssid, WifiHelper$Encryption encryption, String key,
      long timeoutMs, WifiConnectCallback callback) {
    stopListening();
    cancelPendingTask();
    WifiConfiguration config = new WifiConfiguration();
    config.SSID = quote(ssid);
    switch (encryption) {
      case NONE:
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        break;
      case WEP:
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        // A WEP key of 10, 26 or 58 hex digits is raw key material; any other key is a passphrase.
        int length = key.length();
        boolean hex = (length == 10 || length == 26 || length == 58)
            && HEX_PATTERN.matcher(key).matches();
        config.wepKeys[0] = hex ? key : quote(key);
        config.wepTxKeyIndex = 0;
        break;
      case WPA:
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        config.preSharedKey = quote(key);
        break;
      case WPA_EAP:
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
        config.enterpriseConfig.setPassword(key);
        break;
    }
    WifiConnectReceiver connectReceiver = new WifiConnectReceiver();
    connectReceiver.wifiHelper = this;
    connectReceiver.listener = callback;
    receiver = connectReceiver;
    connectReceiver.register(context, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    pendingTask = () -> {
      pendingTask = null;
      stopListening();
      callback.onTimeout();
    };
    handler.postDelayed(pendingTask, timeoutMs);
    wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
  }

  private static String quote(String text) {
    return '"' + text + '"';
  }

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
      pendingTask = null;
    }
  }
}
