/*
 * Read-only view of a point, implemented by LatLng: the presence check and value for lat and for
 * lng.
 */
package com.google.glass.proto;

import com.google.protobuf.MessageOrBuilder;

public interface LatLngOrBuilder extends MessageOrBuilder {

  boolean hasLat();

  double getLat();

  boolean hasLng();

  double getLng();
}
