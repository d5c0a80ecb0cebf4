package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by EighthFieldTable. No reader shows its fields, so it declares none.
 */
public final class SharedFieldTable {
  public static final MessageType descriptorSet1 = new MessageType();
}
