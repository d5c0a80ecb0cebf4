package com.google.android.maps.driveabout.store;

/**
 * Hears that an item it asked the {@link StyleLibrary} for has become available, so that what
 * shows it can be drawn again.
 */
public interface RouteStoreListener {

  void onStoreChanged(StyleLibrary store);
}
