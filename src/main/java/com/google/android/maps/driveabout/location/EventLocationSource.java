/*
 * Replays recorded provider, orientation and GPS status events as a location source. A caller
 * pushes events in through handleEvent and handleGpsStatusEvent. These update the stored last
 * fixes, enabled flags, bearing and satellite pair, then call back the listeners registered
 * through requestUpdates, addGpsListener and setListener. Location listeners are matched by
 * provider name, so a fix, status or enable change reaches only listeners registered for that
 * event's provider.
 */
package com.google.android.maps.driveabout.location;

import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.maps.driveabout.eventlog.Event;
import com.google.android.maps.driveabout.events.GpsStatusEvent;
import com.google.android.maps.driveabout.events.LocationDisabledEvent;
import com.google.android.maps.driveabout.events.LocationEnabledEvent;
import com.google.android.maps.driveabout.events.LocationEvent;
import com.google.android.maps.driveabout.events.LocationStatusEvent;
import com.google.android.maps.driveabout.events.OrientationEvent;
import com.google.android.maps.driveabout.events.ProviderEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A location source that provides location fixes and/or status information
 * from events. 
 *
 */
public final class EventLocationSource implements LocationSource {
  /**
   * Heading returned by getHeading; stays -1 until the first orientation event arrives.
   */
  private float bearing = -1;
  /**
   * While set, replayed fixes carry the current wall-clock time instead of their recorded time, so
   * age checks against System.currentTimeMillis treat them as fresh.
   */
  private boolean stampTime = true;
  private Location gpsLocation;
  private Location networkLocation;
  /**
   * Holds ProviderListener entries, at most one per distinct provider and listener pair.
   */
  private final List locationListeners = new LinkedList();
  private final List gpsListeners = new LinkedList();
  /**
   * Both providers count as enabled until a disabled event for them arrives.
   */
  private boolean gpsEnabled = true;
  private boolean networkEnabled = true;
  
  /**
   * Single receiver of orientation fixes; when null, orientation events still update the bearing.
   */
  private FixListener consumer;
  /**
   * Satellite count and used-satellite count from the last GPS status event; null before any.
   */
  private IntPair lastGpsStatus;
  
  /**
   * Gets the last location.
   */
  public final Location getLocation(final String source) {
    // Calling equals on the constant returns null for a null or unknown provider name instead of
    // throwing.
    if (LocationManager.GPS_PROVIDER.equals(source)) return gpsLocation;
    if (LocationManager.NETWORK_PROVIDER.equals(source)) return networkLocation;
    return null;
  }
  
  /**
   * Returns the providers that are currently enabled.
   */
  public final List getProviders() {
    // Builds a new list on each call, so callers may change it without affecting this source.
    final List providers = new ArrayList();
    if (gpsEnabled) providers.add(LocationManager.GPS_PROVIDER);
    if (networkEnabled) providers.add(LocationManager.NETWORK_PROVIDER);
    return providers;
  }

  public final synchronized void removeListener(final FixListener listener) {
    for (Iterator i = locationListeners.iterator(); i.hasNext();) {
      // Matches by reference and removes every entry for the listener, whatever its provider.
      if (((ProviderListener)i.next()).listener == listener) i.remove();
    }
  }
  
  public final synchronized void requestUpdates(final String provider, 
      final long minTime, final float minDistance, final FixListener listener) {
    // minTime and minDistance are not used; fixes arrive only as fast as events are handed in.
    final ProviderListener pl = new ProviderListener(provider, listener);
    // Removing an equal pair first keeps a single entry, and re-registering moves it to the end of
    // the delivery order.
    locationListeners.remove(pl);
    locationListeners.add(pl);
  }
  
  public final synchronized boolean addGpsListener(final GpsStatus.Listener listener) {
    // Returns false and leaves the list unchanged when the listener is already registered.
    if (!gpsListeners.contains(listener)) {
      gpsListeners.add(listener);
      return true;
    }
    return false;
  }
  
  /**
   * Handles provider events and updates location list.
   */
  public final synchronized boolean handleEvent(final Event e) {
    // Non-provider events are left to other handlers; any provider event, even one of an unhandled
    // kind, returns true.
    if (!(e instanceof ProviderEvent)) {
      return false;
    }
    
    final ProviderEvent event = (ProviderEvent)e;
    final String provider = event.getProvider();
    if (event instanceof LocationEvent) {
      final LocationEvent locationEvent = (LocationEvent)event;
      // Works on a copy, so the provider and time can be set without changing the event's own
      // location.
      final Location location = new Location(locationEvent.getLocation());
      location.setProvider(provider);
      if (stampTime) location.setTime(System.currentTimeMillis());
      // Fixes from any other provider name are not stored but still reach listeners registered
      // under that name.
      if (provider.equals(LocationManager.GPS_PROVIDER)) {
        gpsLocation = location;
      } else if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
        networkLocation = location;
      }
      for (Iterator<ProviderListener> i = locationListeners.iterator(); i.hasNext();) {
        final ProviderListener pl = i.next();
        if (pl.provider.equals(provider)) pl.listener.onLocationChanged(location);
      }
    } else if (event instanceof LocationEnabledEvent) {
      if (provider.equals(LocationManager.GPS_PROVIDER)) {
        gpsEnabled = true;
      } else if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
        networkEnabled = true;
      }
      for (Iterator<ProviderListener> i = locationListeners.iterator(); i.hasNext();) {
        final ProviderListener pl = i.next();
        if (pl.provider.equals(provider)) pl.listener.onProviderEnabled(provider);
      }
    } else if (event instanceof LocationDisabledEvent) {
      if (provider.equals(LocationManager.GPS_PROVIDER)) {
        gpsEnabled = false;
      } else if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
        networkEnabled = false;
      }
      for (Iterator<ProviderListener> i = locationListeners.iterator(); i.hasNext();) {
        final ProviderListener pl = i.next();
        if (pl.provider.equals(provider)) pl.listener.onProviderDisabled(provider);
      }
    } else if (event instanceof LocationStatusEvent) {
      final LocationStatusEvent statusEvent = (LocationStatusEvent)event;
      for (Iterator<ProviderListener> i = locationListeners.iterator(); i.hasNext();) {
        final ProviderListener pl = i.next();
        if (pl.provider.equals(provider)) {
          pl.listener.onStatusChanged(
              provider, statusEvent.getStatus(), statusEvent.getExtras());
        }
      }
    } else if (event instanceof OrientationEvent) {

      final OrientationEvent orientationEvent = (OrientationEvent) event;
      bearing = orientationEvent.getOrientationData().getOrientation();
      // Reading the field once means a concurrent clearListener, which is not synchronized, cannot
      // null it between the check and the call.
      final FixListener fixConsumer = consumer;
      if (fixConsumer != null) {
        final ProviderFix fix = orientationEvent.getOrientationData();
        if (stampTime) fix.setTime(System.currentTimeMillis());
        fixConsumer.onFixUpdated(orientationEvent.getOrientationData());
      }
    }
    return true;
  }

  public final void clearListener() {
    consumer = null;
  }

  public final synchronized void removeGpsListener(final GpsStatus.Listener consumer) {
    gpsListeners.remove(consumer);
  }

  public final void setListener(final FixListener consumer) {
    this.consumer = consumer;
  }

  /**
   * Handles status event and forwards it to GpsStatusListener.
   */
  public final synchronized boolean handleGpsStatusEvent(final Event e) {
    if (!(e instanceof GpsStatusEvent)) {
      return false;
    }
    
    final GpsStatusEvent event = (GpsStatusEvent)e;
    // Storing the pair before notifying lets listeners read it back through getGpsFix, as
    // GpsStatusForwarder does.
    lastGpsStatus =
        new IntPair(event.getSatellites(), event.getNumUsed());
    for (Iterator i = gpsListeners.iterator(); i.hasNext();) {
      GpsStatus.Listener consumer = (GpsStatus.Listener)i.next();
      // Listeners receive only the event type; the counts come from getGpsFix.
      consumer.onGpsStatusChanged(event.getType());
    }
    return true;
  }

  @Override
  public final boolean isProviderEnabled(String provider) {
    // Unlike getLocation, a null provider name here throws NullPointerException.
    if (provider.equals(LocationManager.GPS_PROVIDER)) return gpsEnabled;
    if (provider.equals(LocationManager.NETWORK_PROVIDER)) return networkEnabled;
    return false;
  }

  @Override
  public final synchronized IntPair getGpsFix() {
    return lastGpsStatus;
  }

  @Override
  public final synchronized float getHeading() {
    return bearing;
  }
  
  @Override
  public final void start() {}

  @Override
  public final void stop() {}
}
