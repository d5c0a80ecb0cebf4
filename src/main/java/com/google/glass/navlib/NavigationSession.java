/*
 * Contract for a navigation session, implemented by DriveAboutNavigationSession. A caller starts
 * it in the background, sets a listener and route legs, reads route state, arrival and location
 * back, and stops routing or shuts down when done. createReplayIntent builds an Intent for
 * replaying a recorded trip log.
 */
package com.google.glass.navlib;

import android.content.Intent;

import com.google.android.maps.driveabout.directions.NavigationState;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.LocationSource;
import com.google.android.maps.driveabout.location.ProviderFix;

public interface NavigationSession {
  boolean hasArrived();
  boolean isRouting();
  Place getCurrentLeg();
  ProviderFix getLastLocation();
  DriveAboutLocation getLocation();
  NavigationState getRouteState();
  StepEventListener getLegListener();
  void stopRouting();
  void setRoute(Place[] legs, int vehicle);
  void startInBackground(final String replayLog,
      final LocationSource source);
  void setListener(NavigationListener navigationListener);
  void shutdown();
  Intent createReplayIntent(String replayLog);
}
