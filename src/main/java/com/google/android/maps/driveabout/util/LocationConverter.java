package com.google.android.maps.driveabout.util;

import android.location.Location;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.protocol.schema.RouteFields2;

/**
 * Converts points between locations, E6 points and the two point messages of the map data
 * protocol: the point ({@code RouteFields2.fieldDescriptor01}: 1 latitude, 2 longitude, both in
 * degrees times 1e6), and the location that a place carries at its field 2
 * ({@code RouteFields2.fieldDescriptor04}: 1 the required location type, 2 the point).
 */
public final class LocationConverter {

  /** The location type of a location given by its point alone. */
  private static final int TYPE_POINT = 0;

  private LocationConverter() {}

  /** The location's point, rounded to the nearest E6 unit. */
  public static E6Point toE6Point(Location location) {
    return new E6Point((int) Math.round(location.getLatitude() * 1E6),
        (int) Math.round(location.getLongitude() * 1E6));
  }

  /** The point of a location message, or null when it has none. */
  public static E6Point fromProto(ProtoReader location) {
    return location == null ? null : fromPointProto(location.getProto(2));
  }

  /** A location message that holds the point. */
  public static ProtoReader toProto(E6Point point) {
    ProtoReader message = new ProtoReader(RouteFields2.fieldDescriptor04);
    message.setInt(1, TYPE_POINT);
    message.setProto(2, toPointProto(point));
    return message;
  }

  /** The point of a point message, or null for none. */
  public static E6Point fromPointProto(ProtoReader point) {
    return point == null ? null : new E6Point(point.getInt(1), point.getInt(2));
  }

  public static ProtoReader toPointProto(E6Point point) {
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
