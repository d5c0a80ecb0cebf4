/*
 * Moves location callbacks onto the thread that created the forwarder. Each FixListener method
 * packs its arguments into a Message on a private Handler. LocationMessageCallback later unpacks
 * it on that Handler's thread and calls the same method on the delegate. The integer codes below
 * are the contract between the two classes.
 */
package com.google.glass.navlib;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.ProviderFix;

/**
 * A {@link FixListener} wrapper that forwards events on the listener interface
 * using a message handler.
 */
public final class LocationForwarder implements FixListener {

  /**
   * Each message code must match a case in LocationMessageCallback, or the message goes unhandled.
   */
  static final int LOCATION_CHANGED = 1;

  static final int PROVIDER_DISABLED = 2;

  static final int PROVIDER_ENABLED = 3;

  static final int STATUS_CHANGED = 4;

  static final int FIX_UPDATED = 5;

  final FixListener delegate;
  /**
   * Handler(Callback) binds to the Looper of the constructing thread, so the forwarder must be
   * built on a thread that has a Looper.
   */
  private final Handler handler = new Handler(new LocationMessageCallback(this));

  public LocationForwarder(FixListener delegate) {
    this.delegate = delegate;
  }

  private void sendMessage(int what, Object msgObj) {
    handler.sendMessage(handler.obtainMessage(what, msgObj));
  }

  @Override
  public final void onFixUpdated(ProviderFix fix) {
    sendMessage(FIX_UPDATED, fix);
  }

  @Override
  public final void onLocationChanged(Location location) {
    sendMessage(LOCATION_CHANGED, location);
  }

  @Override
  public final void onProviderDisabled(String provider) {
    sendMessage(PROVIDER_DISABLED, provider);
  }

  @Override
  public final void onProviderEnabled(String provider) {
    sendMessage(PROVIDER_ENABLED, provider);
  }

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {
    // Status travels in arg1. The extras Bundle is not sent, so the delegate receives null.
    Message message = handler.obtainMessage(STATUS_CHANGED, provider);
    message.arg1 = status;
    handler.sendMessage(message);
  }
}
