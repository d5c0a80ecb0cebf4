/*
 * Callbacks that NavigationEngine fires from its synchronized notify methods, each passing the
 * engine's current NavigationState.
 */
package com.google.android.maps.driveabout.directions;

public interface NavigationListener2 {
  public void onEventReceived(DirectionStep2 step, int eventType);
  public void onEventCleared(DirectionStep2 step, int eventType);
  public void onNavigationStarted(NavigationState state);
  public void onStepChanged(NavigationState state);
  public void onRouteUpdated(NavigationState state);
  public void onOffRoute(NavigationState state);
  /**
   * errorCode 0 follows a network error and 1 a failed offline route, both with a null request; 2
   * comes with the failed request.
   */
  public void onRouteResponse(int errorCode, DirectionsRequest request,
                               NavigationState state);
  public void onRerouted(NavigationState state);
  public void onTrafficUpdated(NavigationState state);
}
