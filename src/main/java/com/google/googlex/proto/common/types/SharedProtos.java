package com.google.googlex.proto.common.types;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field tables nested by the nav QueryProtos. No reader shows their fields, so they declare none.
 */
public final class SharedProtos {
  public static final MessageType itemDetails = new MessageType();
  public static final MessageType itemSummary = new MessageType();
}
