/*
 * Read-only view of a marker: its type and its location point, each with a presence check.
 */
package com.google.glass.proto;

import com.google.protobuf.MessageOrBuilder;

public interface MarkerOrBuilder extends MessageOrBuilder {

  boolean hasType();

  Marker.MarkerType getType();

  boolean hasLocation();

  LatLng getLocation();

  LatLngOrBuilder getLocationOrBuilder();
}
