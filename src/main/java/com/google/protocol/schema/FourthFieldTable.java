/*
 * Defines six nested MessageType schemas in two chains. In the first, descriptorSet3 reaches
 * descriptorSet1 through descriptorSet2. In the second, descriptorSet6 nests descriptorSet4 and
 * descriptorSet5. EighthFieldTable nests the two chain heads, descriptorSet3 and descriptorSet6.
 * All six objects exist before any block runs, so the blocks can refer to one another regardless
 * of their order.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class FourthFieldTable {

  public static final MessageType descriptorSet1 = new MessageType();

  public static final MessageType descriptorSet2 = new MessageType();

  public static final MessageType descriptorSet3 = new MessageType();

  public static final MessageType descriptorSet4 = new MessageType();

  public static final MessageType descriptorSet5 = new MessageType();

  public static final MessageType descriptorSet6 = new MessageType();

  static {
    descriptorSet1
        .addField(278, 1, null)
        .addField(542, 2, null)
        .addField(533, 3, null);
  }

  static {
    descriptorSet2
        .addField(1051, 1, descriptorSet1);
  }

  static {
    descriptorSet3
        .addField(542, 1, null)
        .addField(539, 2, descriptorSet2);
  }

  static {
    descriptorSet4
        .addField(278, 1, null)
        .addField(548, 2, null);
  }

  static {
    descriptorSet5
        .addField(542, 1, null)
        .addField(548, 2, null)
        .addField(548, 3, null)
        .addField(531, 4, null)
        .addField(548, 5, null)
        .addField(533, 6, null)
        .addField(548, 7, null)
        .addField(548, 8, null)
        .addField(548, 9, null)
        .addField(548, 10, null);
  }

  static {
    // Both entries use code 1051, as does descriptorSet2 tag 1, whereas descriptorSet3 tag 2 nests
    // descriptorSet2 under code 539.
    descriptorSet6
        .addField(1051, 1, descriptorSet4)
        .addField(1051, 2, descriptorSet5);
  }
}
