package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field tables nested by TripFields, ServiceFields and RouteFields. No reader shows their fields,
 * so they declare none.
 */
public final class RouteTypes {
  public static final MessageType primaryType = new MessageType();
  public static final MessageType secondaryType = new MessageType();
}
