/*
 * Receiving side of LocationForwarder. It switches on the message code, casts msg.obj back to the
 * argument type that code was sent with, and calls the forwarder's delegate on the handler's
 * thread.
 */
package com.google.glass.navlib;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.google.android.maps.driveabout.location.ProviderFix;

/**
 * A message callback handler for dispatching fix updates, etc.
 */
final class LocationMessageCallback implements Handler.Callback {

  final LocationForwarder forwarder;

  LocationMessageCallback(LocationForwarder forwarder) {
    this.forwarder = forwarder;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    // Returning true marks the message handled. An unknown code returns false, so the Handler
    // falls back to its own handleMessage.
    switch (msg.what) {
      case LocationForwarder.LOCATION_CHANGED:
        forwarder.delegate.onLocationChanged((Location) msg.obj);
        return true;
      case LocationForwarder.PROVIDER_DISABLED:
        forwarder.delegate.onProviderDisabled((String) msg.obj);
        return true;
      case LocationForwarder.PROVIDER_ENABLED:
        forwarder.delegate.onProviderEnabled((String) msg.obj);
        return true;
      case LocationForwarder.STATUS_CHANGED:
        // Extras are always null here because LocationForwarder never attaches them.
        forwarder.delegate.onStatusChanged((String) msg.obj, msg.arg1, null);
        return true;
      case LocationForwarder.FIX_UPDATED:
        forwarder.delegate.onFixUpdated((ProviderFix) msg.obj);
        return true;
      default:
        return false;
    }
  }
}
