/*
 * Pairs a provider name with a FixListener as a value key: two keys are equal only when both name
 * and listener are equal by equals.
 */
package com.google.android.maps.driveabout.location;

import android.location.LocationListener;

import com.google.common.annotations.VisibleForTesting;

/**
 * Pairs a provider name with a listener.
 */
@VisibleForTesting
final class ListenerKey {
  private final String providerName;
  final FixListener listener;

  ListenerKey(String providerName, FixListener listener) {
    this.providerName = providerName;
    this.listener = listener;
  }
  
  public final String getProviderName() {
    return providerName;
  }
  
  /**
   * Returning the FixListener as a LocationListener compiles only because FixListener is a
   * LocationListener subtype.
   */
  public final LocationListener getListener() {
    return listener;
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof ListenerKey)) return false;
    final ListenerKey key = (ListenerKey) o;
    return (providerName.equals(key.providerName) && listener.equals(key.listener));
  }

  @Override
  public final int hashCode() {
    // Uses the same two fields as equals, so equal keys always hash alike; a null name or listener
    // throws here and in equals.
    return providerName.hashCode() * 37 + listener.hashCode();
  }
}
