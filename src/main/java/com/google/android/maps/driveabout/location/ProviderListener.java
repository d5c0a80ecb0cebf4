/*
 * Pairs a provider name with a FixListener; equality and hash use both fields, so
 * EventLocationSource.requestUpdates can drop an equal pair before re-adding it.
 */
package com.google.android.maps.driveabout.location;

final class ProviderListener {
  final String provider;
  final FixListener listener;
  
  ProviderListener(String provider, FixListener listener) {
    this.provider = provider;
    this.listener = listener;
  }
  
  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof ProviderListener)) return false;
    final ProviderListener pl = (ProviderListener)o;
    return pl.provider.equals(provider) && pl.listener.equals(listener);
  }
  
  @Override
  public final int hashCode() {
    return provider.hashCode() * 31 + listener.hashCode();
  }
}
