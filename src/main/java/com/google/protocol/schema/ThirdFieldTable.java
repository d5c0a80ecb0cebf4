package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class ThirdFieldTable {

  public static final MessageType descriptorSet1 = new MessageType();

  static {
    // Tags 2 and 3 have no entry. The two 533 fields are tags 1 and 4.
    descriptorSet1
        .addField(533, 1, null)
        .addField(533, 4, null)
        .addField(1045, 5, null)
        .addField(548, 6, null);
  }
}
