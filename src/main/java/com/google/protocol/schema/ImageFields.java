package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.util.Primitives;

public final class ImageFields {
  public static final ProtoBufType fieldDescriptor01 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor02 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor03 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor04 = new ProtoBufType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    // Tags 4 and 5 default to 1 and 2, and tag 21 to 0. Tag 6 nests fieldDescriptor02, whose tags
    // 61 to 65 lie past every tag used here.
    fieldDescriptor01.addElement(292, 1, null).addElement(548, 2, null).addElement(548, 3, null)
        .addElement(542, 4, Primitives.toLong(1L))
        .addElement(542, 5, Primitives.toLong(2L)).addElement(538, 6, fieldDescriptor02).addElement(531, 8, null)
        .addElement(531, 9, null).addElement(548, 13, null).addElement(548, 14, null).addElement(533, 15, null)
        .addElement(536, 16, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(1059, 17, null).addElement(1051, 18, fieldDescriptor03)
        .addElement(536, 19, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(536, 20, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(533, 21, Primitives.toLong(0L))
        .addElement(548, 22, null).addElement(539, 23, fieldDescriptor04).addElement(548, 24, null);
    // Tags 61 and 62 default to 0 and 21, and tag 63 to an empty string. Tag 64 is not defined.
    fieldDescriptor02.addElement(533, 61, Primitives.toLong(0L)).addElement(533, 62, Primitives.toLong(21L))
        .addElement(548, 63, "").addElement(539, 65, RouteFields2.fieldDescriptor07);
    // SearchFields.fieldDescriptor03 and SearchFields.fieldDescriptor07 also nest this instance.
    fieldDescriptor03.addElement(292, 1, null).addElement(292, 2, null);
    fieldDescriptor04.addElement(548, 1, null).addElement(548, 2, null).addElement(548, 3, null)
        .addElement(548, 4, null).addElement(548, 5, null);
  }
}
