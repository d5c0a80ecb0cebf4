package com.google.glass.navlib;

import com.google.android.maps.driveabout.directions.DirectionsRequest;
import com.google.android.maps.driveabout.directions.NavigationState;

/**
 * Holder class for route response events that need to be dispatched
 * from the handler.
 */
final class PendingRouteEvent {

    /**
     * An immutable copy of the onRouteResponse arguments, read back on the handler thread.
     */
    final int status;
    final DirectionsRequest result;
    final NavigationState state;
  
    public PendingRouteEvent(int status, DirectionsRequest result, NavigationState state) {
      this.status = status;
      this.result = result;
      this.state = state;
    }
  }
