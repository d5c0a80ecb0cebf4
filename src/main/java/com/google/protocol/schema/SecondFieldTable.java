package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.io.protocol.ProtoReader;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class SecondFieldTable {

  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  static {
    // Tags 1 to 9 all default to ProtoReader.FALSE. Tag 10 passes null instead of a default.
    descriptorSet1
        .addElement(536, 1, ProtoReader.FALSE)
        .addElement(536, 2, ProtoReader.FALSE)
        .addElement(536, 3, ProtoReader.FALSE)
        .addElement(536, 4, ProtoReader.FALSE)
        .addElement(536, 5, ProtoReader.FALSE)
        .addElement(536, 6, ProtoReader.FALSE)
        .addElement(536, 7, ProtoReader.FALSE)
        .addElement(536, 8, ProtoReader.FALSE)
        .addElement(536, 9, ProtoReader.FALSE)
        .addElement(1045, 10, null);
  }
}
