package com.google.android.maps.driveabout.location;

import android.location.LocationProvider;

/**
 * A runnable that marks GPS as temporarily unavailable on the location
 * dispatcher.
 */
final class DispatchResetTask implements Runnable {
  final LocationDispatcher dispatcher;

  DispatchResetTask(LocationDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
  
  @Override
  public final void run() {
    // Fires after the GPS timeout; the next GPS fix sets AVAILABLE again.
    dispatcher.providerState = LocationProvider.TEMPORARILY_UNAVAILABLE;
    dispatcher.onGpsStatus(dispatcher.providerState, null);
  }
}
