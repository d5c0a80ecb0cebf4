package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field tables nested by ResponseFieldSchema. No reader shows their fields, so they declare none.
 */
public final class PlaceSearchClasses {
  public static final MessageType suggestInfoSchema = new MessageType();
  public static final MessageType timeOffsetField = new MessageType();
}
