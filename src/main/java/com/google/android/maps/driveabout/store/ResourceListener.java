package com.google.android.maps.driveabout.store;

/**
 * Hears that a resource it asked for is ready.
 */
public interface ResourceListener {

  void onStoreUpdated(ResourceEntry entry);
}
