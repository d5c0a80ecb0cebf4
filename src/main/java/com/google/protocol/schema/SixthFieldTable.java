/*
 * Declares three MessageType schemas. descriptorSet2 nests descriptorSet3 at tag 1 under code
 * 1050, while descriptorSet1 nests ShapeFields.shapeIdField at tag 8.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class SixthFieldTable {

  public static final MessageType descriptorSet1 = new MessageType();

  public static final MessageType descriptorSet2 = new MessageType();

  public static final MessageType descriptorSet3 = new MessageType();

  static {
    descriptorSet1
        .addField(534, 2, null)
        .addField(292, 4, null)
        .addField(539, 8, ShapeFields.shapeIdField)
        .addField(548, 9, null);
  }

  static {
    descriptorSet2
        .addField(1050, 1, descriptorSet3);
  }

  static {
    // Tags start at 2, after the tag 1 that nests this schema in descriptorSet2, so the two share
    // no tag number.
    descriptorSet3
        .addField(292, 2, null)
        .addField(277, 3, null)
        .addField(278, 4, null)
        .addField(547, 6, null)
        .addField(292, 7, null);
  }
}
