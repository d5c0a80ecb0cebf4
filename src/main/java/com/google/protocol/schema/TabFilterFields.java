package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by ResponseFieldSchema.requestFields tag 8 and tripFields tag 25. No reader
 * shows its fields, so it declares none.
 */
public final class TabFilterFields {
  public static final MessageType requestPackFilter = new MessageType();
}
