package com.google.android.maps.driveabout.directions;

import com.google.googlenav.datarequest.DataRequest;
import com.google.googlenav.datarequest.DataRequestListener;

/**
 * Forwards dispatcher callbacks to the router's NavigationThread. Requests other than directions
 * requests are ignored.
 */
final class RouterRequestListener implements DataRequestListener {
  final Router router;

  RouterRequestListener(Router router) {
    this.router = router;
  }

  @Override
  public final void onStatusChanged(int progress, boolean done, String message) {
    router.listener.notifyNetworkError(progress, done);
  }

  @Override
  public final void onRequestCompleted(DataRequest request) {
    if (request instanceof DirectionsRequest) {
      router.listener.postDirectionsRequest((DirectionsRequest) request);
    } 
  }

  @Override
  public final void onRequestFailed(DataRequest request) {
    if (request instanceof DirectionsRequest) {
      DirectionsRequest dirRequest = (DirectionsRequest) request;
      if (dirRequest.getAction() == 4) {
        // A reroute the server did not give stays pending; the engine takes the failure as a
        // network error and finds the route offline.
        router.listener.notifyNetworkError(0, false);
        return;
      }
      // Status 4 is set before the request goes back through the same path as a completed request.
      dirRequest.setStatus(4);
      router.listener.postDirectionsRequest(dirRequest);
    }
  }
}
