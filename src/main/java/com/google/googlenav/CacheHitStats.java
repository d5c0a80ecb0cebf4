/*
 * Keeps hit, miss and request counters for each cache and reports them as events in batches.
 * getInstance builds a fixed list of instances on first use, one per entry of keys, either from
 * the stored "CacheHitStats" block or with zeroed counters. Each record method raises a lifetime
 * counter and a pending counter under the instance lock. Hits and misses then call logIfDue, which
 * sends the pending counts once enough have built up and then sets them back to zero.
 */
package com.google.googlenav;

import com.google.googlenav.common.Config;
import com.google.googlenav.common.ErrorLog;
import com.google.googlenav.common.EventLogger;
import com.google.googlenav.common.StorageUtil;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Cache hit statistics that are logged as events.
 */
public final class CacheHitStats {
  /**
   * Names of the instances in index order, so getInstance(0) is "c" and getInstance(1) is "v";
   * loadInstances also reads the stored counters in this order.
   */
  private static final String[] keys = {"c", "v"};
  private static final int MAX_PENDING = 50;
  private static List instances;
  private final String name;
  private int hits = 0;
  private int misses = 0;
  private int pendingHits = 0;
  private int pendingMisses = 0;
  private int storedHits = 0;
  private int pendingRequests = 0;
  private int requests = 0;
  private int storedMisses = 0;

  private CacheHitStats(String name) {
    this.name = name;
  }

  /**
   * Returns the stats instance at the given index, or null if the index is
   * past the end.
   */
  public static synchronized CacheHitStats getInstance(byte i) {
    if (instances == null) {
      instances = loadInstances();
    }
    return (i >= instances.size())
        ? null
        : (CacheHitStats) instances.get(i);
  }

  /**
   * Logs this log entry only if it has data and is sufficiently large.
   */
  private void logIfDue(boolean force) {
    int uploadHits;
    int uploadMisses;
    int uploadRequests;
    // The pending counts are copied and reset under the lock, so the event can be built and logged
    // outside it; any increment made after the reset goes into the next batch.
    synchronized (this) {
      uploadHits = pendingHits;
      uploadMisses = pendingMisses;
      uploadRequests = pendingRequests;
      // Returns early unless hits plus misses exceed MAX_PENDING, or force is set and at least one
      // is pending; for example, 30 hits and 21 misses (51) are logged, but 30 and 20 (50) are
      // not. Requests never trigger logging by themselves and only go out with a batch of hits and
      // misses.
      if ((uploadHits + uploadMisses <= MAX_PENDING)
          && ((uploadHits + uploadMisses <= 0) || !force)) {
        return;
      }
      pendingHits = 0;
      pendingMisses = 0;
      pendingRequests = 0;
    }

    StringBuilder buffer = new StringBuilder();
    if (uploadHits > 0) {
      buffer.append("|");
      buffer.append("f");
      buffer.append("=");
      buffer.append(uploadHits);
    }
    if (uploadMisses > 0) {
      buffer.append("|");
      buffer.append("m");
      buffer.append("=");
      buffer.append(uploadMisses);
    }
    if (uploadRequests > 0) {
      buffer.append("|");
      buffer.append("r");
      buffer.append("=");
      buffer.append(uploadRequests);
    }

    // The text has one |key=count part for each nonzero count, followed by a closing bar, for
    // example |f=30|m=21|r=4|.
    EventLogger.logEvent(22,
                         name,
                         buffer.append("|").toString());
  }

  private static List loadInstances() {
    // Load saved stats, or create empty ones.
    DataInput rawStats = StorageUtil.readStoredData("CacheHitStats");
    List pendingInstances = new ArrayList();
    if (rawStats != null) {
      try {
        // Only works for version 2.
        if (rawStats.readInt() == 2) {
          for (int i = 0; i < keys.length; ++i) {
            CacheHitStats instance = new CacheHitStats(keys[i]);
            instance.hits = rawStats.readInt();
            instance.misses = rawStats.readInt();
            instance.storedHits = rawStats.readInt();
            instance.storedMisses = rawStats.readInt();
            instance.requests = rawStats.readInt();
            pendingInstances.add(instance);
          }
        }
      } catch (IOException er) {
        ErrorLog.logException("STATS", er);
        Config.getInstance().getPersistentStore().deleteBlock("CacheHitStats");
      }
    }
    // If the version is not 2, or a read fails partway, there are fewer than keys.length
    // instances, so all of them are replaced with fresh zeroed ones.
    if (pendingInstances.size() != keys.length) {
      pendingInstances.clear();
      for (int i = 0; i < keys.length; ++i) {
        pendingInstances.add(new CacheHitStats(keys[i]));
      }
    }
    return pendingInstances;
  }

  /**
   * Cumulative stats for requests.
   */
  public final void recordRequest() {
    synchronized (this) {
      ++requests;
      ++pendingRequests;
    }
  }

  /**
   * Cumulative stats for cache hits.
   */
  public final void recordHit() {
    synchronized (this) {
      ++hits;
      ++pendingHits;
    }
    logIfDue(false);
  }

  /**
   * Cumulative stats for cache misses.
   */
  public final void recordMiss() {
    synchronized (this) {
      ++misses;
      ++pendingMisses;
    }
    logIfDue(false);
  }
}
