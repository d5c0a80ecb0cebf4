package com.google.android.maps.driveabout.geometry;

import com.google.googlenav.common.Clock;
import java.util.ArrayList;

/**
 * A list of feature records that becomes stale once the clock passes its
 * timestamp (a negative timestamp never expires).
 */
public final class StepList extends RouteElementBase {
  private long timestamp;
  private ArrayList<FeatureRecord> items = new ArrayList<FeatureRecord>();

  @Override
  public FeatureRecord getItem(int index) {
    return items.get(index);
  }

  @Override
  public boolean isStaleAt(Clock clock) {
    // Stale only strictly after the timestamp: with timestamp 1000, now 1000 is fresh and 1001 is
    // stale.
    return timestamp >= 0 && clock.now() > timestamp;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public int size() {
    return items.size();
  }

  protected StepList() {
    super(null, null, null, 0, 0, null, null, 0, null, null, null, 0L, 0L);
  }
}
