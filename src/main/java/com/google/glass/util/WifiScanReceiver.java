/*
 * On a scan-results broadcast, fires once per scan and then removes itself. It asks the owning
 * WifiHelper's WifiManager for results, sorts them by WifiHelper.SCAN_RESULT_ORDER and hands them
 * to the callback.
 */
package com.google.glass.util;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

/**
 * Receives scan ready broadcasts. Unregisters itself on receipt and sorts the scan results.
 */
class WifiScanReceiver extends SafeBroadcastReceiver {
    WifiScanCallback callback;
    WifiHelper wifiHelper;

    @Override
    protected final String getTag() {
        return WifiHelper.TAG + "/wifiScanReceiver";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        getTag();
        unregister(context);
        if (callback != null) {
            List scanResults = wifiHelper.wifiManager.getScanResults();
            // Null results or a missing callback mean nothing is delivered, though the receiver
            // has still been unregistered.
            if (scanResults != null) {
                Collections.sort(scanResults, WifiHelper.SCAN_RESULT_ORDER);
                WifiScanCallback scanCallback = callback;
                scanCallback.onScanResults(scanResults);
            }
        }
    }
}
