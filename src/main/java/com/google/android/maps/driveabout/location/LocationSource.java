package com.google.android.maps.driveabout.location;

import android.location.GpsStatus;
import android.location.Location;

import java.util.List;

/**
 * Interface for a location source.
 *
 */
public interface LocationSource {
    /**
     * Returns the last known location of a provider.
     * @param provider Name of the provider. One of LocationManager.GPS_PROVIDER
     * or LocationManager.NETWORK_PROVIDER.
     * @return Location of a fix, or null.
     */
    public Location getLocation(final String provider);

    /**
     * @return List providers.
     */
    public List getProviders();

    /**
     * Stops delivering location updates to the given listener.
     */
    public void removeListener(final FixListener consumer);
    
    /**
     * minTime is in milliseconds; LocationEngine passes the configured update interval and
     * minDistance 0. Implementations may ignore both, as EventLocationSource does. Fixes for the
     * provider go to the listener, and removeListener stops them. Calling this again with an equal
     * provider and listener does not add a second delivery in EventLocationSource.
     */
    public void requestUpdates(final String provider, final long minTime, final float minDistance,
        final FixListener listener);

    /**
     * Adds a GPS status listener.
     * @param listener The listener to add.
     * @return True if the listener was added.
     */
    public boolean addGpsListener(final GpsStatus.Listener listener);

    /**
     * Clears any listener for this source.
     */
    public void clearListener();

    /**
     * Removes a GPS status listener.
     * @param consumer
     */
    public void removeGpsListener(final GpsStatus.Listener consumer);

    /**
     * Sets the listener that receives fixes from this source.
     * @param listener The listener to register
     */
    public void setListener(final FixListener listener);

    /**
     * @return True iff the given provider is enabled.
     */
    public boolean isProviderEnabled(String provider);

    /**
     * Gets the last received GPS status as a pair of satellite counts, or null.
     */
    public IntPair getGpsFix();
    
    /**
     * @return Returns the heading of the device in degrees east of north.
     */
    public float getHeading();

    /**
     * Starts the source.
     */
    public void start();

    /**
     * Stops the source.
     */
    public void stop();
}
