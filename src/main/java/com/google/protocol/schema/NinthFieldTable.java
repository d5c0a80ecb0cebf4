package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.io.protocol.ProtoReader;
import com.google.googlenav.common.util.Primitives;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class NinthFieldTable {

  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  public static final ProtoBufType descriptorSet2 = new ProtoBufType();

  public static final ProtoBufType descriptorSet3 = new ProtoBufType();

  public static final ProtoBufType descriptorSet4 = new ProtoBufType();

  public static final ProtoBufType descriptorSet5 = new ProtoBufType();

  public static final ProtoBufType descriptorSet6 = new ProtoBufType();

  static {
    // Tag 1 nests descriptorSet2. That set reaches descriptorSet4 through descriptorSet3 and
    // descriptorSet6 through descriptorSet5.
    descriptorSet1
        .addElement(1051, 1, descriptorSet2)
        .addElement(1054, 2, null)
        .addElement(542, 3, Primitives.boxLong(0L));
  }

  static {
    // Tag 2 defaults to 1, while the other 533 tags have no default. RouteFields2.descriptorSet7
    // is nested here and again at tag 4 of descriptorSet5.
    descriptorSet2
        .addElement(533, 1, null)
        .addElement(533, 2, Primitives.boxLong(1L))
        .addElement(548, 3, null)
        .addElement(533, 4, null)
        .addElement(539, 5, RouteFields2.descriptorSet7)
        .addElement(539, 6, descriptorSet3)
        .addElement(539, 7, descriptorSet5)
        .addElement(536, 8, ProtoReader.FALSE);
  }

  static {
    descriptorSet3
        .addElement(533, 1, null)
        .addElement(1051, 2, descriptorSet4);
  }

  static {
    // Tags 1 and 2 default to 1 and tag 3 to 2. Tags 4 to 6 have no default.
    descriptorSet4
        .addElement(542, 1, Primitives.boxLong(1L))
        .addElement(533, 2, Primitives.boxLong(1L))
        .addElement(533, 3, Primitives.boxLong(2L))
        .addElement(533, 4, null)
        .addElement(533, 5, null)
        .addElement(533, 6, null);
  }

  static {
    descriptorSet5
        .addElement(533, 1, null)
        .addElement(533, 2, null)
        .addElement(533, 3, null)
        .addElement(539, 4, RouteFields2.descriptorSet7)
        .addElement(542, 5, null)
        .addElement(1051, 6, descriptorSet6);
  }

  static {
    descriptorSet6
        .addElement(548, 1, null)
        .addElement(536, 2, ProtoReader.FALSE)
        .addElement(536, 3, ProtoReader.FALSE)
        .addElement(548, 4, null)
        .addElement(533, 5, null)
        .addElement(536, 6, ProtoReader.FALSE);
  }
}
