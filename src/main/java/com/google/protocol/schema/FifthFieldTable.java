package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class FifthFieldTable {

  public static final MessageType descriptorSet1 = new MessageType();

  static {
    // EighthFieldTable nests this set twice: at tag 58 of its descriptorSet1 under code 539, and
    // at tag 20 of its descriptorSet2 under code 1051.
    descriptorSet1
        .addField(548, 1, null)
        .addField(548, 2, null)
        .addField(542, 3, null)
        .addField(531, 4, null);
  }
}
