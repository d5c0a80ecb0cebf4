/*
 * Drives the connection-state and Wi-Fi helpers through Robolectric shadows. The test sets what
 * the system reports, sends the system broadcast and runs the main looper so registered receivers
 * react, then compares what the listener or scan callback received.
 */
package com.google.glass.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.glass.net.NetworkMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Replaces the shadow's active network with a Wi-Fi network in the given state; no broadcast is
   * sent, so receivers see the change only after broadcast() or a refresh.
   */
  private void setConnected(boolean connected) {
    ConnectivityManager manager =
        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, connected));
  }

  private void broadcast(String action) {
    app.sendBroadcast(new Intent(action));
    // Receivers run on the main looper, so idling it delivers the intent before the method
    // returns.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void connectivityChangesReachTheListeners() {
    // Starting connected makes the later switch to disconnected a real change.
    setConnected(true);
    InetConnectionState state = new InetConnectionState(app);
    List<Boolean> changes = new ArrayList<Boolean>();
    state.addListener(changes::add);

    setConnected(false);
    broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
    // A broadcast that brings no change is not passed on.
    broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
    setConnected(true);
    // A change whose broadcast was missed shows on the next refresh.
    NetworkMonitor.refresh();

    // One entry per real change: false from the first broadcast, nothing from the repeat, true
    // from the refresh.
    assertEquals(List.of(false, true), changes);
  }

  @Test
  public void aWifiScanReportsTheAccessPointsStrongestFirst() {
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    List<ScanResult> found = new ArrayList<ScanResult>();
    found.add(ShadowScanResult.newInstance("weak", "00:00:00:00:00:01", "", -80, 2412));
    // Levels are -80 and -40 dBm; the callback gets the -40 result first, the higher level, though
    // it was added second.
    found.add(ShadowScanResult.newInstance("strong", "00:00:00:00:00:02", "", -40, 2412));
    shadowOf(wifi).setScanResults(found);
    List<String> names = new ArrayList<String>();

    new WifiHelper(app).scan(results -> {
      for (Object result : results) {
        names.add(((ScanResult) result).SSID);
      }
    });
    // The system announces the results of the scan.
    shadowOf(Looper.getMainLooper()).idle();
    // The scan receiver is gone after the first result.
    broadcast(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

    // Two names and not four: the second broadcast did not call the callback again.
    assertEquals(List.of("strong", "weak"), names);
  }
}
