package com.google.glass.util;

import java.util.List;

/**
 * Receives the result of {@link WifiHelper#scan}.
 */
public interface WifiScanCallback {
  /** The access points found, strongest first. */
  void onScanResults(List scanResults);
}
