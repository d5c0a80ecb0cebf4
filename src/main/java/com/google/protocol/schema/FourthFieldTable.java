package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class FourthFieldTable {

  /**
   * Nesting runs 3 to 2 to 1, and 6 to 4 and 5. No descriptor outside this file is referenced.
   */
  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  public static final ProtoBufType descriptorSet2 = new ProtoBufType();

  public static final ProtoBufType descriptorSet3 = new ProtoBufType();

  public static final ProtoBufType descriptorSet4 = new ProtoBufType();

  public static final ProtoBufType descriptorSet5 = new ProtoBufType();

  public static final ProtoBufType descriptorSet6 = new ProtoBufType();

  static {
    descriptorSet1
        .addElement(278, 1, null)
        .addElement(542, 2, null)
        .addElement(533, 3, null);
  }

  static {
    // descriptorSet1 is already filled here, because its static block comes first.
    descriptorSet2
        .addElement(1051, 1, descriptorSet1);
  }

  static {
    descriptorSet3
        .addElement(542, 1, null)
        .addElement(539, 2, descriptorSet2);
  }

  static {
    descriptorSet4
        .addElement(278, 1, null)
        .addElement(548, 2, null);
  }

  static {
    descriptorSet5
        .addElement(542, 1, null)
        .addElement(548, 2, null)
        .addElement(548, 3, null)
        .addElement(531, 4, null)
        .addElement(548, 5, null)
        .addElement(533, 6, null)
        .addElement(548, 7, null)
        .addElement(548, 8, null)
        .addElement(548, 9, null)
        .addElement(548, 10, null);
  }

  static {
    // Both tags share code 1051 but nest different descriptors, descriptorSet4 and descriptorSet5.
    descriptorSet6
        .addElement(1051, 1, descriptorSet4)
        .addElement(1051, 2, descriptorSet5);
  }
}
