/*
 * A Location that round-trips through one space-separated line. parse builds a location from the
 * text, and toStorageString writes the same six fields back in the same order. An absent bearing
 * or speed is written as -1 and read back as absent.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;

public final class StoredLocation extends Location
{
  public StoredLocation(Location location)
  {
    super(location);
  }

  private StoredLocation(String provider)
  {
    super(provider);
  }

  // Parses "time longitude latitude accuracy bearing speed"; a negative bearing or speed means absent.
  public static Location parse(String provider, String line)
  {
    StoredLocation location = new StoredLocation(provider);
    String[] fields = line.split(" ");
    // Fewer than six fields give null; fields beyond the sixth are ignored, and a non-numeric
    // field throws NumberFormatException.
    if (fields.length < 6)
    {
      location = null;
    }
    else
    {
      location.setTime(Long.parseLong(fields[0]));
      location.setLongitude(Double.parseDouble(fields[1]));
      location.setLatitude(Double.parseDouble(fields[2]));
      location.setAccuracy(Float.parseFloat(fields[3]));
      float bearing = Float.parseFloat(fields[4]);
      // A bearing of 0 is kept; only negative values mean no bearing.
      if (bearing >= 0.0F)
        location.setBearing(bearing);
      float speed = Float.parseFloat(fields[5]);
      if (speed >= 0.0F)
        location.setSpeed(speed);
    }
    return location;
  }

  public final String toStorageString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(getTime());
    builder.append(" ");
    builder.append(getLongitude());
    builder.append(" ");
    builder.append(getLatitude());
    builder.append(" ");
    // Accuracy is written unconditionally, and parse always sets it.
    builder.append(getAccuracy());
    builder.append(" ");
    if (hasBearing())
      builder.append(getBearing());
    else
      builder.append("-1");
    builder.append(" ");
    if (hasSpeed())
      builder.append(getSpeed());
    else
      builder.append("-1");
    return builder.toString();
  }
}
