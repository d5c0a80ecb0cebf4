/*
 * Runnable that, when run, hands its Trip to the engine's bearing filter through setRoute;
 * LocationEngine.dispatchState posts it at the dispatcher's front.
 */
package com.google.android.maps.driveabout.location;

import com.google.android.maps.driveabout.directions.Trip;

final class DispatchEventTask implements Runnable {
    final LocationEngine engine;
    final Trip state;

    DispatchEventTask(LocationEngine engine, Trip state) {
      this.engine = engine;
      this.state = state;
    }

    @Override
    public final void run() {
      engine.bearingFilter.setRoute(state);
    }
  }
