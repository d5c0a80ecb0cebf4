/*
 * Reposts navigation callbacks as Messages on a Handler bound to the creating thread, so the
 * delegate runs on that thread. Single-object callbacks put their argument in msg.obj, step events
 * also carry an int in arg1, and route responses bundle three values into a PendingRouteEvent.
 * NavigationEventMessageCallback reverses each packing using the codes below.
 */
package com.google.glass.navlib;

import android.os.Handler;
import android.os.Message;

import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.DirectionsRequest;
import com.google.android.maps.driveabout.directions.NavigationListener2;
import com.google.android.maps.driveabout.directions.NavigationState;

/**
 * A {@link NavigationListener2} wrapper that forwards events on the listener
 * interface using a message handler.
 */
public final class NavigationEventForwarder implements NavigationListener2 {

  /**
   * These codes are shared with NavigationEventMessageCallback; changing one requires changing the
   * matching case there.
   */
  static final int NAVIGATION_STARTED = 1;

  static final int ROUTE_UPDATED = 2;

  static final int ROUTE_RESPONSE = 3;

  static final int EVENT_RECEIVED = 4;

  static final int EVENT_CLEARED = 5;

  static final int STEP_CHANGED = 6;

  static final int OFF_ROUTE = 7;

  static final int TRAFFIC_UPDATED = 8;

  static final int REROUTED = 9;

  final NavigationListener2 delegate;
  /**
   * Built with Handler(Callback), so construction must happen on a thread with a Looper, and that
   * thread runs every delegate call.
   */
  private final Handler handler = new Handler(new NavigationEventMessageCallback(this));

  public NavigationEventForwarder(NavigationListener2 delegate) {
    this.delegate = delegate;
  }

  private void sendMessage(int what, Object msgObj) {
    handler.sendMessage(handler.obtainMessage(what, msgObj));
  }

  @Override
  public final void onRouteResponse(int statusCode,
      DirectionsRequest request,
      NavigationState state) {
    // A Message carries one object and two ints, so the status code, request and state are wrapped
    // together.
    sendMessage(ROUTE_RESPONSE, new PendingRouteEvent(statusCode, request, state));
  }

  @Override
  public final void onEventReceived(DirectionStep2 event, int totalEvents) {
    // The int is carried in arg1 and returns as the second argument of the delegate call.
    Message message = handler.obtainMessage(EVENT_RECEIVED, event);
    message.arg1 = totalEvents;
    handler.sendMessage(message);
  }

  @Override
  public final void onNavigationStarted(NavigationState state) {
    sendMessage(NAVIGATION_STARTED, state);
  }

  @Override
  public final void onEventCleared(DirectionStep2 event, int totalEvents) {
    Message message = handler.obtainMessage(EVENT_CLEARED, event);
    message.arg1 = totalEvents;
    handler.sendMessage(message);
  }

  @Override
  public final void onRouteUpdated(NavigationState state) {
    sendMessage(ROUTE_UPDATED, state);
  }

  @Override
  public final void onStepChanged(NavigationState state) {
    sendMessage(STEP_CHANGED, state);
  }

  @Override
  public final void onOffRoute(NavigationState state) {
    sendMessage(OFF_ROUTE, state);
  }

  @Override
  public final void onTrafficUpdated(NavigationState state) {
    sendMessage(TRAFFIC_UPDATED, state);
  }

  @Override
  public final void onRerouted(NavigationState state) {
    sendMessage(REROUTED, state);
  }
}
