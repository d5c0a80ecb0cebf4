/*
 * Builds three linked MessageType schemas as shared constants, with primaryFields reaching into
 * ShapeFields and secondaryFields nesting tertiaryFields.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class ExtraFieldSchema {

  // Created first and filled in the static block, so they can refer to each other.
  public static final MessageType primaryFields = new MessageType();
  public static final MessageType secondaryFields = new MessageType();
  public static final MessageType tertiaryFields = new MessageType();

  static {
    primaryFields
      .addField(539, 1, ShapeFields.shapeIdField)
      .addField(533, 2, Long.valueOf(1L))
      .addField(1043, 3, null)
      .addField(542, 4, null);

    // Entry 1 passes tertiaryFields itself before its own entries are added by the next statement,
    // which works because every object already exists.
    secondaryFields
      .addField(533, 17, Long.valueOf(1L))
      .addField(1050, 1, tertiaryFields)
      .addField(542, 4, null);

    tertiaryFields
      .addField(290, 2, null)
      .addField(547, 3, null);
  }

}
