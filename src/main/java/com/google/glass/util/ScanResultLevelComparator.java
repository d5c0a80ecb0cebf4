package com.google.glass.util;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Compares two ScanResult objects based on the result received signal strength, in reverse order.
 */
final class ScanResultLevelComparator implements Comparator {

  /**
   * Compares the received signal strength of two ScanResult objects.
   *
   * @param scanResult1 the first scan result
   * @param scanResult2 the second scan result
   * @return -1, 0, or 1 depending on whether the first scan result has greater, equal, or lesser
   *         signal strength than the second scan result
   */
  private static int compareLevels(ScanResult scanResult1, ScanResult scanResult2) {
    // A higher level means a stronger signal, so stronger results sort first. Explicit comparisons
    // avoid subtraction.
    return scanResult1.level > scanResult2.level ? -1 : (scanResult1.level < scanResult2.level) ? 1
        : 0;
  }

  @Override
  public final int compare(Object arg0, Object arg1) {
    // This is a raw Comparator, so any argument other than a ScanResult throws ClassCastException.
    return compareLevels((ScanResult) arg0, (ScanResult) arg1);
  }
}
