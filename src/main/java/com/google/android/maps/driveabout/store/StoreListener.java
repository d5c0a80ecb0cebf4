package com.google.android.maps.driveabout.store;

/**
 * Hears that a store's data has changed, such as a store that could not reach the server and
 * now can.
 */
public interface StoreListener {

  void onStoreUpdated(DataStore dataStore);
}
