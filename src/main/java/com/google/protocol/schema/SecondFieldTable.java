package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class SecondFieldTable {

  public static final MessageType descriptorSet1 = new MessageType();

  static {
    // Tags 1 to 9 all default to Boolean.FALSE. Tag 10 passes null instead of a default.
    descriptorSet1
        .addField(536, 1, Boolean.FALSE)
        .addField(536, 2, Boolean.FALSE)
        .addField(536, 3, Boolean.FALSE)
        .addField(536, 4, Boolean.FALSE)
        .addField(536, 5, Boolean.FALSE)
        .addField(536, 6, Boolean.FALSE)
        .addField(536, 7, Boolean.FALSE)
        .addField(536, 8, Boolean.FALSE)
        .addField(536, 9, Boolean.FALSE)
        .addField(1045, 10, null);
  }
}
