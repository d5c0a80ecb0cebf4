/*
 * Base class for the pipeline filters. Each location is copied into a DriveAboutLocation, labelled
 * with the filter's provider name and passed to the downstream listener. Fix updates and provider
 * status callbacks are ignored. Subclasses override onLocationChanged and call this version to
 * forward their result.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.os.Bundle;

public class ForwardingLocationFilter
  implements FixListener
{
  /**
   * The next listener in the chain, fixed at construction.
   */
  protected final FixListener downstream;
  protected final String providerName;

  protected ForwardingLocationFilter(String name, FixListener listener)
  {
    this.providerName = name;
    this.downstream = listener;
  }

  @Override
  public void onFixUpdated(ProviderFix fix)
  {
  }

  @Override
  public void onLocationChanged(Location location)
  {
    DriveAboutLocation copy = new DriveAboutLocation(location);
    copy.setProvider(this.providerName);
    this.downstream.onLocationChanged(copy);
  }

  @Override
  public void onProviderDisabled(String provider)
  {
  }

  @Override
  public void onProviderEnabled(String provider)
  {
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras)
  {
  }
}
