/*
 * Unpacks messages posted by NavigationEventForwarder on its handler's thread. It calls the
 * matching NavigationListener2 method on the forwarder's delegate, casting msg.obj back to the
 * type each code was sent with.
 */
package com.google.glass.navlib;

import android.os.Handler;
import android.os.Message;

import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.NavigationState;

/**
 * A message callback handler for dispatching navigation events, etc.
 */
final class NavigationEventMessageCallback implements Handler.Callback {

  final NavigationEventForwarder forwarder;

  NavigationEventMessageCallback(NavigationEventForwarder forwarder) {
    this.forwarder = forwarder;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    switch (msg.what) {
      case NavigationEventForwarder.NAVIGATION_STARTED:
        forwarder.delegate.onNavigationStarted((NavigationState) msg.obj);
        return true;
      case NavigationEventForwarder.ROUTE_UPDATED:
        forwarder.delegate.onRouteUpdated((NavigationState) msg.obj);
        return true;
      case NavigationEventForwarder.ROUTE_RESPONSE:
        // A route response arrives as one PendingRouteEvent, which is split back into status,
        // request and state.
        PendingRouteEvent event = (PendingRouteEvent) msg.obj;
        forwarder.delegate.onRouteResponse(event.status, event.result, event.state);
        return true;
      case NavigationEventForwarder.EVENT_RECEIVED:
        forwarder.delegate.onEventReceived((DirectionStep2) msg.obj, msg.arg1);
        return true;
      case NavigationEventForwarder.EVENT_CLEARED:
        forwarder.delegate.onEventCleared((DirectionStep2) msg.obj, msg.arg1);
        return true;
      case NavigationEventForwarder.STEP_CHANGED:
        forwarder.delegate.onStepChanged((NavigationState) msg.obj);
        return true;
      case NavigationEventForwarder.OFF_ROUTE:
        forwarder.delegate.onOffRoute((NavigationState) msg.obj);
        return true;
      case NavigationEventForwarder.TRAFFIC_UPDATED:
        forwarder.delegate.onTrafficUpdated((NavigationState) msg.obj);
        return true;
      case NavigationEventForwarder.REROUTED:
        forwarder.delegate.onRerouted((NavigationState) msg.obj);
        return true;
      // Unknown codes return false, so the Handler's own handleMessage receives them.
      default:
        return false;
    }
  }
}
