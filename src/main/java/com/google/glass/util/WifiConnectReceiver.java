package com.google.glass.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives connectivity changes and stops listening once Wifi is connected.
 */
class WifiConnectReceiver extends SafeBroadcastReceiver {
    WifiConnectCallback listener;
    WifiHelper wifiHelper;

    @Override
    protected final String getTag() {
        return WifiHelper.TAG + "/connectivityReceiver";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        getTag();
        String message = "Connectivity receiver received " + intent.getAction();

        // All network state changes trigger this, but some may not be of interest.
        NetworkInfo networkInfo = (NetworkInfo) intent
                .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        // The broadcast can describe any network type, so this check only screens out events where
        // nothing is connected.
        if (networkInfo != null && networkInfo.isConnected()) {
            getTag();

            // Only act on a connected Wifi network.
            NetworkInfo mNetInfo = wifiHelper.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Wifi state is queried directly because the broadcast's own info may describe another
            // network, such as mobile data.
            if (mNetInfo != null && mNetInfo.isConnected()) {
                getTag();
                // The pending task is removed before the receiver is unregistered, so it cannot
                // fire after this connection has been handled.
                wifiHelper.cancelPendingTask();

                // Only stop listening once Wifi is confirmed to be connected.
                wifiHelper.stopListening();
                WifiConnectCallback connectListener = listener;
                connectListener.onConnected();
            }
        }
    }
}
