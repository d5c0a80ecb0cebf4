/*
 * Relays GPS status changes: it reads the source's last satellite pair, logs it with the event
 * type, then passes it to the engine's GPS provider.
 */
package com.google.android.maps.driveabout.location;

import android.location.GpsStatus;

import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.events.GpsStatusEvent;

final class GpsStatusForwarder implements GpsStatus.Listener {
  final LocationEngine engine;

  GpsStatusForwarder(LocationEngine engine) {
    this.engine = engine;
  }

  @Override
  public final void onGpsStatusChanged(int event) {
    final IntPair gpsStatus = engine.locationSource.getGpsFix();
    // Nothing is logged before the source has recorded any status pair.
    if (gpsStatus != null) {
      EventLog.log(
          new GpsStatusEvent(event, gpsStatus.getFirst(), gpsStatus.getSecond()));  
      engine.gpsProvider.setTimeSource(gpsStatus);
    }
  }
}
