package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * MessageFields.fieldDescriptor04 and TileFields.fieldDescriptor03 both nest this layout. Tag 2 is
 * not defined.
 */
public final class LabelFields {
  public static final ProtoBufType fieldDescriptor01 = new ProtoBufType();

  static {
    fieldDescriptor01.addElement(548, 1, null).addElement(545, 3, null);
  }
}
