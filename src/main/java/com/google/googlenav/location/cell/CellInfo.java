/*
 * Holds one immutable snapshot of cell radio data, taken from a pluggable provider or, when none
 * is set, from one shared default whose numbers are all -1. A static lookup caches the mobile
 * country code and refreshes it from the current snapshot once ten or more minutes of relative
 * clock time have passed. Equality and hashing use only the cell id and location area code.
 */
package com.google.googlenav.location.cell;

import com.google.googlenav.common.Config;

/**
 * Information about the cell.
 */
public final class CellInfo {

  /**
   * When null, getCurrentInfo falls back to the shared default instance.
   */
  private static CellInfoProvider provider;
  private static boolean enabled = true;

  private final int   cellId;
  private final String operatorName;
  private final int   lac;
  private final int   timingAdvance;
  private final int   rssi;
  private final int   signal;
  private final int ci;
  private final int psc;

  private final int   mccValue;
  private final int   mncValue;
  private final long timestamp;

  private CellInfo(
      String operatorName,
      int timingAdvance,
      int cellId,
      int locationAreaCode,
      int dbm,
      int signal,
      int ci,
      int mccValue,
      int mncValue,
      int psc,
      long timestamp) {
    this.operatorName = operatorName;
    this.cellId = cellId;
    this.lac = locationAreaCode;
    this.rssi = dbm;
    this.signal = signal;
    this.ci = ci;
    this.mccValue = mccValue;
    this.mncValue = mncValue;
    this.timingAdvance = timingAdvance;
    this.psc = psc;
    this.timestamp = timestamp;
  }

  private static CellInfo cached;

  /**
   * The cached country value.
   */
  private static int cachedCountry = -1;
  
  /**
   * Starting ten minutes back means a first call at relative time 0 sees a gap of exactly 600000
   * ms and refreshes at once.
   */
  private static long lastUpdateMillis
      = -10 * 60 * 1000;

  /**
   * @return The country code, refreshed at most every ten minutes
   */
  public static int getCountryCode() {
    final long trackTime = Config.getInstance().getClock().relativeTimeMillis();
    final long timeSince = Math.abs(trackTime - lastUpdateMillis);
    if (timeSince >= 10 * 60 * 1000) {
      final CellInfo info = getCurrentInfo();
      // A null snapshot keeps the old country, yet the timestamp still advances, so the next
      // attempt waits another ten minutes; the default snapshot sets the country to -1.
      if (info != null) {
        cachedCountry = info.mccValue;
      }
      lastUpdateMillis = trackTime;
    }
    return cachedCountry;
  }

  /**
   * Gets current {@link CellInfo} from the provider, or the default info when
   * no provider is set.
   */
  private static CellInfo getCurrentInfo() {
    final CellInfo info;
    if (provider == null) {
      info = getDefaultInfo();
    } else {
      info = provider.getCellInfo();
    }
    return info;
  }

  /**
   * Returns a cached CellInfo filled with -1 values.
   */
  private static CellInfo getDefaultInfo() {
    // Built once and reused, so its timestamp is that of the first request.
    if (cached == null) {
      cached = new CellInfo(null,
          -1,
          -1,
          -1,
          -1,
          -1,
          -1,
          -1,
          -1,
          -1,
          Config.getInstance().getClock().currentTimeMillis());
    }
    return cached;
  }

  private int getSignal() {
    return signal;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final CellInfo otherCellInfo = (CellInfo) o;
    // Signal, operator and the other fields are ignored, so two readings of the same cell compare
    // equal.
    if (cellId != otherCellInfo.cellId || lac != otherCellInfo.lac) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects share a hash.
    return 29 * cellId + lac;
  }
}
