/*
 * A two-element layout with tags 1 and 3, nested by MessageFields and TileFields.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class LabelFields {
  public static final MessageType fieldDescriptor01 = new MessageType();

  static {
    fieldDescriptor01.addField(548, 1, null).addField(545, 3, null);
  }
}
