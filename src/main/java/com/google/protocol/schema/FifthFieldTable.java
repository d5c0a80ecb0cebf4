package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class FifthFieldTable {

  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  static {
    // EighthFieldTable nests this set twice: at tag 58 of its descriptorSet1 under code 539, and
    // at tag 20 of its descriptorSet2 under code 1051.
    descriptorSet1
        .addElement(548, 1, null)
        .addElement(548, 2, null)
        .addElement(542, 3, null)
        .addElement(531, 4, null);
  }
}
