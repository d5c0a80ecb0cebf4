package com.google.glass.maps;

import com.google.android.maps.driveabout.directions.Place;

/**
 * Told what the user chose on a {@link DestinationsView}: one of the places offered, or, while
 * navigating, to go on with the navigation.
 */
public interface OnDestinationSelectedListener {

  /** The user chose {@code place} among the destinations offered. */
  void onDestinationSelected(Place place);

  /** The user chose the destination being navigated to, to go on at once. */
  void onNavigationSelected();
}
