/*
 * A location listener that also receives ProviderFix updates through onFixUpdated.
 */
package com.google.android.maps.driveabout.location;

import android.location.LocationListener;

public abstract interface FixListener extends LocationListener
{
  public abstract void onFixUpdated(ProviderFix fix);
}
