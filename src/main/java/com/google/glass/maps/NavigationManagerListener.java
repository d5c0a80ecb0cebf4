/*
 * Bridges navigation-library callbacks to NavigationManager. Each event becomes a manager call:
 * route failures with their recent waypoints, a location-marker update on start, guidance on
 * entering a leg, and a step announcement on leaving it.
 */
package com.google.glass.maps;

import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.Place;
import com.google.glass.navlib.NavigationListener;
import com.google.glass.navlib.NavigationSession;

/** Listener that forwards navigation events to the navigation manager. */
final class NavigationManagerListener implements NavigationListener {
  final NavigationManager manager;

  NavigationManagerListener(NavigationManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onRouteFailed(RouteFailureReason reason, Place[] recentWaypoints) {
    manager.handleRouteFailure(reason, recentWaypoints);
  }

  @Override
  public final void onNavigationStarted(NavigationSession session) {
    manager.updateLocationMarker();
  }

  @Override
  public final void onLegEntered(NavigationSession session, DirectionStep2 step, int stepIndex) {
    manager.notifyGuidanceStep(step, stepIndex);
  }

  @Override
  public final void onRouteStateChanged(NavigationSession session, boolean hasRoute) {
    // Directions are shown only when the session reports a route, but the display is refreshed in
    // both cases.
    if (hasRoute) {
      manager.showDirectionsTo();
    }
    manager.refreshDisplay();
  }

  @Override
  public final void onLegExited(NavigationSession session, DirectionStep2 step, int stepIndex) {
    // Exiting a leg triggers the announcement for that step and its index.
    manager.announceStep(step, stepIndex);
  }
}
