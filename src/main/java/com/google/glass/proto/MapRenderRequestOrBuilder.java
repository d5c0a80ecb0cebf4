/*
 * Read access to a render request. Id and uri can each be read as a String or as j bytes, and each
 * optional field (id, type, uri, width, height, center, zoom, latSpan, lngSpan) has a has method.
 * Markers and polylines are repeated, so they are read as whole lists, by count or by index
 * instead.
 */
package com.google.glass.proto;

import com.google.protobuf.fv;
import com.google.protobuf.j;

import java.util.List;

public interface MapRenderRequestOrBuilder extends fv {

  boolean hasId();

  String getId();

  j getIdBytes();

  boolean hasType();

  MapRenderRequest.Type getType();

  boolean hasUri();

  String getUri();

  j getUriBytes();

  boolean hasWidth();

  int getWidth();

  boolean hasHeight();

  int getHeight();

  boolean hasCenter();

  LatLng getCenter();

  LatLngOrBuilder getCenterOrBuilder();

  boolean hasZoom();

  float getZoom();

  boolean hasLatSpan();

  double getLatSpan();

  boolean hasLngSpan();

  double getLngSpan();

  /**
   * Repeated fields have no has method; a count of 0 and an empty list mean no markers.
   */
  List<Marker> getMarkerList();

  int getMarkerCount();

  Marker getMarker(int index);

  MarkerOrBuilder getMarkerOrBuilder(int index);

  List<Polyline> getPolylineList();

  int getPolylineCount();

  Polyline getPolyline(int index);

  PolylineOrBuilder getPolylineOrBuilder(int index);
}
