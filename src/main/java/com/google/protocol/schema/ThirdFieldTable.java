package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class ThirdFieldTable {

  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  static {
    // Tags 2 and 3 have no entry. The two 533 fields are tags 1 and 4.
    descriptorSet1
        .addElement(533, 1, null)
        .addElement(533, 4, null)
        .addElement(1045, 5, null)
        .addElement(548, 6, null);
  }
}
