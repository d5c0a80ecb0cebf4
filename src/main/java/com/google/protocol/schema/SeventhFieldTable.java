/*
 * Declares four MessageType schemas. descriptorSet1 nests the other three at tags 3, 7 and 8,
 * along with ServiceFields.descriptorSet3 at tag 6. EighthFieldTable in turn nests descriptorSet1
 * at descriptorSet16 tag 153.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class SeventhFieldTable {

  public static final MessageType descriptorSet1 = new MessageType();

  public static final MessageType descriptorSet2 = new MessageType();

  public static final MessageType descriptorSet3 = new MessageType();

  public static final MessageType descriptorSet4 = new MessageType();

  static {
    // Reading ServiceFields.descriptorSet3 here initializes ServiceFields if that has not happened
    // yet. Tags are added out of numeric order, with 8 coming between 3 and 4.
    descriptorSet1
        .addField(533, 1, null)
        .addField(548, 2, null)
        .addField(1051, 3, descriptorSet3)
        .addField(1051, 8, descriptorSet4)
        .addField(548, 4, null)
        .addField(548, 5, null)
        .addField(1051, 6, ServiceFields.descriptorSet3)
        .addField(1051, 7, descriptorSet2)
        .addField(531, 9, null)
        .addField(548, 10, null)
        .addField(533, 11, null);
  }

  static {
    descriptorSet2
        .addField(534, 1, null);
  }

  static {
    descriptorSet3
        .addField(286, 1, null)
        .addField(292, 2, null)
        .addField(548, 3, null)
        .addField(542, 4, Long.valueOf(0L));
  }

  static {
    descriptorSet4
        .addField(548, 2, null)
        .addField(548, 3, null);
  }
}
