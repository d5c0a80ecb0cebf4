package com.google.glass.proto;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of a line: its vertices as a list, by count or by index, plus width and colorArgb
 * with presence checks.
 */
public interface PolylineOrBuilder extends MessageOrBuilder {

  List<LatLng> getVertexList();

  int getVertexCount();

  LatLng getVertex(int index);

  boolean hasWidth();

  float getWidth();

  boolean hasColorArgb();

  int getColorArgb();
}
