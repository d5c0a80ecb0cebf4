/*
 * A FixListener that can be given a route and mode to snap to, and that reports its provider name.
 */
package com.google.android.maps.driveabout.location;

import com.google.android.maps.driveabout.directions.Trip;

public abstract interface SnappingListener extends FixListener
{
  public abstract String getProviderName();

  public abstract void setMode(int mode);

  public abstract void setRoute(Trip route);
}
