package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.os.Bundle;

/**
 * Base filter. Copies each fix, renames its provider and forwards it. Other callbacks are dropped.
 */
public class ForwardingLocationFilter
  implements FixListener
{
  protected final FixListener downstream;
  protected final String providerName;

  protected ForwardingLocationFilter(String paramString, FixListener paramFixListener)
  {
    this.providerName = paramString;
    this.downstream = paramFixListener;
  }

  @Override
  public void onFixUpdated(ProviderFix paramProviderFix)
  {
  }

  /**
   * A fresh copy is forwarded, so the caller's object is not modified.
   */
  @Override
  public void onLocationChanged(Location paramLocation)
  {
    DriveAboutLocation localDriveAboutLocation = new DriveAboutLocation(paramLocation);
    localDriveAboutLocation.setProvider(this.providerName);
    this.downstream.onLocationChanged(localDriveAboutLocation);
  }

  @Override
  public void onProviderDisabled(String paramString)
  {
  }

  @Override
  public void onProviderEnabled(String paramString)
  {
  }

  @Override
  public void onStatusChanged(String paramString, int paramInt, Bundle paramBundle)
  {
  }
}
