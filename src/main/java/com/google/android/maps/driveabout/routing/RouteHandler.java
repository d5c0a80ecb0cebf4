/*
 * Forwards every message delivered on the route thread's looper to its owner's dispatchMessage.
 */
package com.google.android.maps.driveabout.routing;

import android.os.Handler;
import android.os.Message;

final class  RouteHandler extends Handler {
  final RouteFinderThread owner;

  RouteHandler(RouteFinderThread owner) {
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg) {
    owner.dispatchMessage(msg);
  }
}
