package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * MessageFields.fieldDescriptor04 nests fieldDescriptor04 at tag 1. SearchFields and ImageFields
 * both nest fieldDescriptor07.
 */
public final class RouteFields2 {
  public static final ProtoBufType fieldDescriptor01 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor02 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor03 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor04 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor05 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor06 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor07 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor08 = new ProtoBufType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    fieldDescriptor01.addElement(277, 1, null).addElement(277, 2, null);
    fieldDescriptor02.addElement(289, 1, null).addElement(289, 2, null);
    fieldDescriptor03.addElement(277, 1, null).addElement(277, 2, null).addElement(277, 3, null);
    // Tags 3 and 7 nest fieldDescriptor05 and fieldDescriptor06, which are filled on the next
    // lines. Their tags (4 to 6 and 8 to 12) fill the gaps between this descriptor's own tags.
    fieldDescriptor04.addElement(286, 1, null).addElement(539, 2, fieldDescriptor01).addElement(538, 3, fieldDescriptor05)
        .addElement(538, 7, fieldDescriptor06).addElement(539, 13, fieldDescriptor03).addElement(539, 14, fieldDescriptor02);
    fieldDescriptor05.addElement(533, 4, null).addElement(533, 5, null).addElement(547, 6, null);
    fieldDescriptor06.addElement(533, 8, null).addElement(533, 9, null).addElement(547, 10, null)
        .addElement(533, 11, null).addElement(1059, 12, null);
    // fieldDescriptor07 and fieldDescriptor08 both nest fieldDescriptor01 at tag 1.
    fieldDescriptor07.addElement(283, 1, fieldDescriptor01).addElement(277, 2, null).addElement(277, 3, null)
        .addElement(533, 4, null);
    fieldDescriptor08.addElement(283, 1, fieldDescriptor01).addElement(530, 2, null).addElement(530, 3, null);
  }
}
