/*
 * Builds the descriptor and field accessor table for each map-rendering message when the class
 * first loads. Indices 0 to 4 select request, marker, point, line and response, in that order.
 * Each message's getDescriptor and internalGetFieldAccessorTable read these fields. The
 * declaration order matters: each table is built from the descriptor declared just above it.
 */
package com.google.glass.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.cu;
import com.google.protobuf.ea;

/**
 * Descriptors and field accessor tables of the map-rendering service's messages, taken by
 * position from the file that MapRenderingServiceInternalDescriptors builds.
 */
public final class MapRenderingService {
  static final cu mapRenderRequestDescriptor =
      MapRenderingServiceInternalDescriptors.descriptor.d().get(0);
  /**
   * The camel-case names follow the request's fields in declaration order, one name per field, so
   * adding a field to the message needs a matching name here in the same position.
   */
  static final ea mapRenderRequestFieldAccessorTable = new ea(mapRenderRequestDescriptor,
      new String[] {"Id", "Type", "Uri", "Width", "Height", "Center", "Zoom", "LatSpan",
          "LngSpan", "Marker", "Polyline"});
  static final cu markerDescriptor = MapRenderingServiceInternalDescriptors.descriptor.d().get(1);
  /**
   * Built with GeneratedMessage.FieldAccessorTable directly, not ea; it takes the same
   * descriptor-and-names arguments.
   */
  static final GeneratedMessage.FieldAccessorTable markerFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(markerDescriptor, new String[] {"Type", "Location"});
  static final cu latLngDescriptor = MapRenderingServiceInternalDescriptors.descriptor.d().get(2);
  static final ea latLngFieldAccessorTable =
      new ea(latLngDescriptor, new String[] {"Lat", "Lng"});
  static final cu polylineDescriptor =
      MapRenderingServiceInternalDescriptors.descriptor.d().get(3);
  static final ea polylineFieldAccessorTable =
      new ea(polylineDescriptor, new String[] {"Vertex", "Width", "ColorArgb"});
  static final cu mapRenderResponseDescriptor =
      MapRenderingServiceInternalDescriptors.descriptor.d().get(4);
  /**
   * Image comes before Id, matching field numbers 1 and 2 of the response.
   */
  static final ea mapRenderResponseFieldAccessorTable =
      new ea(mapRenderResponseDescriptor, new String[] {"Image", "Id"});

  private MapRenderingService() {}
}
