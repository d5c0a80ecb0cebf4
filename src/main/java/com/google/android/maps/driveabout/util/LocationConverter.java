package com.google.android.maps.driveabout.util;

import android.location.Location;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.protocol.schema.RouteFields2;

/**
 * Converts points between locations, E6 points and the point message of the map data protocol
 * (field 1 latitude, field 2 longitude, both in degrees times 1e6).
 */
public final class LocationConverter {

  private LocationConverter() {}

  /** The location's point, rounded to the nearest E6 unit. */
  public static E6Point toE6Point(Location location) {
    return new E6Point((int) Math.round(location.getLatitude() * 1E6),
        (int) Math.round(location.getLongitude() * 1E6));
  }

  public static E6Point fromProto(ProtoReader point) {
    return new E6Point(point.getInt(1), point.getInt(2));
  }

  public static ProtoReader toProto(E6Point point) {
    ProtoReader message = new ProtoReader(RouteFields2.fieldDescriptor01);
    message.setInt(1, point.getLatitudeE6());
    message.setInt(2, point.getLongitudeE6());
    return message;
  }

  /** The point as {latitude, longitude}. */
  public static int[] toE6Array(E6Point point) {
    return new int[] {point.getLatitudeE6(), point.getLongitudeE6()};
  }
}
