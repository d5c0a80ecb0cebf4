package com.google.android.maps.driveabout.location;

import android.location.Location;

/**
 * Location that can be written to, and read from, a single space-separated line.
 */
public final class StoredLocation extends Location
{
  public StoredLocation(Location paramLocation)
  {
    super(paramLocation);
  }

  private StoredLocation(String paramString)
  {
    super(paramString);
  }

  // Parses "time longitude latitude accuracy bearing speed"; a negative bearing or speed means absent.
  public static Location parse(String paramString1, String paramString2)
  {
    StoredLocation localStoredLocation = new StoredLocation(paramString1);
    // Splits on single spaces, so repeated spaces produce empty fields that fail to parse. A
    // malformed number throws.
    String[] arrayOfString = paramString2.split(" ");
    // Fewer than six fields gives null. Fields after the sixth are ignored.
    if (arrayOfString.length < 6)
    {
      localStoredLocation = null;
    }
    else
    {
      // "1000 -122.1 37.4 5.0 -1 12.5" gives no bearing and a speed of 12.5.
      localStoredLocation.setTime(Long.parseLong(arrayOfString[0]));
      localStoredLocation.setLongitude(Double.parseDouble(arrayOfString[1]));
      localStoredLocation.setLatitude(Double.parseDouble(arrayOfString[2]));
      localStoredLocation.setAccuracy(Float.parseFloat(arrayOfString[3]));
      float f1 = Float.parseFloat(arrayOfString[4]);
      if (f1 >= 0.0F)
        localStoredLocation.setBearing(f1);
      float f2 = Float.parseFloat(arrayOfString[5]);
      if (f2 >= 0.0F)
        localStoredLocation.setSpeed(f2);
    }
    return localStoredLocation;
  }

  /**
   * Writes the layout that parse reads. Absent bearing or speed is written as -1, so both
   * round-trip as absent.
   */
  public final String toStorageString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(getTime());
    localStringBuilder.append(" ");
    localStringBuilder.append(getLongitude());
    localStringBuilder.append(" ");
    localStringBuilder.append(getLatitude());
    localStringBuilder.append(" ");
    localStringBuilder.append(getAccuracy());
    localStringBuilder.append(" ");
    if (hasBearing())
      localStringBuilder.append(getBearing());
    else
      localStringBuilder.append("-1");
    localStringBuilder.append(" ");
    if (hasSpeed())
      localStringBuilder.append(getSpeed());
    else
      localStringBuilder.append("-1");
    return localStringBuilder.toString();
  }
}
