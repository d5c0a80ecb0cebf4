package com.google.android.maps.driveabout.store;

/**
 * A store of map data that tells a listener when what it can give has changed.
 */
public interface DataStore {

  /** Sets the one listener of the store, in place of any earlier one; null for none. */
  void setListener(StoreListener listener);
}
