package com.google.glass.util;

/**
 * Receives the outcome of {@link WifiHelper#connect}.
 */
public interface WifiConnectCallback {
  /** Wi-Fi is connected. */
  void onConnected();

  /** Wi-Fi did not connect within the time allowed. */
  void onTimeout();
}
