package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.util.Primitives;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class SeventhFieldTable {

  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  public static final ProtoBufType descriptorSet2 = new ProtoBufType();

  public static final ProtoBufType descriptorSet3 = new ProtoBufType();

  public static final ProtoBufType descriptorSet4 = new ProtoBufType();

  static {
    // Tag 8 is added between tags 3 and 4, and descriptorSet2 to descriptorSet4 are filled only in
    // later blocks. Each tag must still appear just once.
    descriptorSet1
        .addElement(533, 1, null)
        .addElement(548, 2, null)
        .addElement(1051, 3, descriptorSet3)
        .addElement(1051, 8, descriptorSet4)
        .addElement(548, 4, null)
        .addElement(548, 5, null)
        .addElement(1051, 6, ServiceFields.descriptorSet3)
        .addElement(1051, 7, descriptorSet2)
        .addElement(531, 9, null)
        .addElement(548, 10, null)
        .addElement(533, 11, null);
  }

  static {
    descriptorSet2
        .addElement(534, 1, null);
  }

  static {
    // Tag 4 carries the only default in this file, a boxed 0.
    descriptorSet3
        .addElement(286, 1, null)
        .addElement(292, 2, null)
        .addElement(548, 3, null)
        .addElement(542, 4, Primitives.boxLong(0L));
  }

  static {
    // Numbering starts at tag 2. There is no tag 1.
    descriptorSet4
        .addElement(548, 2, null)
        .addElement(548, 3, null);
  }
}
