package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class SixthFieldTable {

  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  public static final ProtoBufType descriptorSet2 = new ProtoBufType();

  public static final ProtoBufType descriptorSet3 = new ProtoBufType();

  static {
    // Tags run 2, 4, 8, 9. There are no entries for 1, 3 or 5 to 7.
    descriptorSet1
        .addElement(534, 2, null)
        .addElement(292, 4, null)
        .addElement(539, 8, ShapeFields.descriptorSet1)
        .addElement(548, 9, null);
  }

  static {
    // descriptorSet3 is still empty here. Its field already exists because every field is set
    // before any static block runs.
    descriptorSet2
        .addElement(1050, 1, descriptorSet3);
  }

  static {
    descriptorSet3
        .addElement(292, 2, null)
        .addElement(277, 3, null)
        .addElement(278, 4, null)
        .addElement(547, 6, null)
        .addElement(292, 7, null);
  }
}
