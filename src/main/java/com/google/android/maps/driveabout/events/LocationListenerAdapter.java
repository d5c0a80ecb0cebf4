/*
 * Turns each location callback into one event and appends it to the owning EventLog. Orientation
 * fixes are rate-limited through the log's lastLocationTime and minIntervalMs fields, which this
 * adapter reads and updates.
 */
package com.google.android.maps.driveabout.events;

import android.location.Location;
import android.os.Bundle;

import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.ProviderFix;

/**
 * Adapts location callbacks into events appended to an {@link EventLog}.
 */
final class LocationListenerAdapter implements FixListener {
  final EventLog eventLog;

  LocationListenerAdapter(EventLog eventLog) {
    this.eventLog = eventLog;
  }

  @Override
  public void onFixUpdated(ProviderFix fix) {
    // With the default minIntervalMs of 1000 and lastLocationTime starting at 0, a fix at 1001 is
    // logged. A fix at 1500 is then skipped, being only 499 later. A fix at 2002 is logged.
    if (fix.getTime() - eventLog.lastLocationTime > eventLog.minIntervalMs) {
      eventLog.append(new OrientationEvent(fix));
      eventLog.lastLocationTime = fix.getTime();
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    this.eventLog.append(new LocationEvent(location));
  }

  @Override
  public void onProviderDisabled(String provider) {
    this.eventLog.append(new LocationDisabledEvent(provider));
  }

  @Override
  public void onProviderEnabled(String provider) {
    this.eventLog.append(new LocationEnabledEvent(provider));
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
    this.eventLog.append(new LocationStatusEvent(provider, status, extras));
  }
}
