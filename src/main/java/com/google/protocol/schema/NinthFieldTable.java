/*
 * Declares six MessageType schemas that form a tree within this class. descriptorSet1 nests
 * descriptorSet2 at tag 1, and descriptorSet2 nests descriptorSet3 and descriptorSet5 at tags 6
 * and 7. Those two nest descriptorSet4 and descriptorSet6 in turn. All six objects exist before
 * the static blocks run, so each block may name schemas that a later block fills.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class NinthFieldTable {

  public static final MessageType descriptorSet1 = new MessageType();

  public static final MessageType descriptorSet2 = new MessageType();

  public static final MessageType descriptorSet3 = new MessageType();

  public static final MessageType descriptorSet4 = new MessageType();

  public static final MessageType descriptorSet5 = new MessageType();

  public static final MessageType descriptorSet6 = new MessageType();

  static {
    descriptorSet1
        .addField(1051, 1, descriptorSet2)
        .addField(1054, 2, null)
        .addField(542, 3, Long.valueOf(0L));
  }

  static {
    // Tag 2 defaults to 1, while the other 533 tags have no default. RouteFields2.fieldDescriptor07
    // is nested here and again at tag 4 of descriptorSet5.
    descriptorSet2
        .addField(533, 1, null)
        .addField(533, 2, Long.valueOf(1L))
        .addField(548, 3, null)
        .addField(533, 4, null)
        .addField(539, 5, RouteFields2.fieldDescriptor07)
        .addField(539, 6, descriptorSet3)
        .addField(539, 7, descriptorSet5)
        .addField(536, 8, Boolean.FALSE);
  }

  static {
    descriptorSet3
        .addField(533, 1, null)
        .addField(1051, 2, descriptorSet4);
  }

  static {
    // Tags 1 to 3 default to 1, 1 and 2, which makes this the only schema in this class with more
    // than one Long default. Tags 4 to 6 pass null instead.
    descriptorSet4
        .addField(542, 1, Long.valueOf(1L))
        .addField(533, 2, Long.valueOf(1L))
        .addField(533, 3, Long.valueOf(2L))
        .addField(533, 4, null)
        .addField(533, 5, null)
        .addField(533, 6, null);
  }

  static {
    descriptorSet5
        .addField(533, 1, null)
        .addField(533, 2, null)
        .addField(533, 3, null)
        .addField(539, 4, RouteFields2.fieldDescriptor07)
        .addField(542, 5, null)
        .addField(1051, 6, descriptorSet6);
  }

  static {
    descriptorSet6
        .addField(548, 1, null)
        .addField(536, 2, Boolean.FALSE)
        .addField(536, 3, Boolean.FALSE)
        .addField(548, 4, null)
        .addField(533, 5, null)
        .addField(536, 6, Boolean.FALSE);
  }
}
