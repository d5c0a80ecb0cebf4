package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.util.Primitives;

/**
 * fieldDescriptor03 nests fieldDescriptor01 at tag 9, and fieldDescriptor04 nests 03 at tag 2.
 * SearchFields.fieldDescriptor03 in turn nests fieldDescriptor04.
 */
public final class TileFields {
  public static final ProtoBufType fieldDescriptor01 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor02 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor03 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor04 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor05 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor06 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor07 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor08 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor09 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor10 = new ProtoBufType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    // Tag 2 nests fieldDescriptor02, whose tags 3 and 4 sit between this descriptor's 2 and 5.
    fieldDescriptor01.addElement(548, 1, null).addElement(538, 2, fieldDescriptor02).addElement(531, 5, null)
        .addElement(533, 6, null).addElement(548, 7, null).addElement(548, 8, null).addElement(536, 9, null)
        .addElement(1060, 10, null);
    fieldDescriptor02.addElement(531, 3, null).addElement(548, 4, null);
    // Tag 5 defaults to ProtoReader.TRUE and tag 8 to 0. Tag 11 nests the same LabelFields
    // instance as MessageFields.fieldDescriptor04.
    fieldDescriptor03.addElement(292, 1, null).addElement(292, 2, null).addElement(548, 3, null)
        .addElement(548, 4, null).addElement(536, 5, com.google.googlenav.common.io.protocol.ProtoReader.TRUE)
        .addElement(539, 6, ThirdFieldTable.descriptorSet1)
        .addElement(533, 7, null).addElement(541, 8, Primitives.toLong(0L)).addElement(539, 9, fieldDescriptor01)
        .addElement(548, 10, null)
        .addElement(1051, 11, LabelFields.fieldDescriptor01);
    // Tags 3 to 5 nest fieldDescriptor05, 06 and 07. fieldDescriptor05's tags start at 31, clear
    // of this descriptor's 1 to 5.
    fieldDescriptor04.addElement(286, 1, null).addElement(1051, 2, fieldDescriptor03).addElement(538, 3, fieldDescriptor05)
        .addElement(538, 4, fieldDescriptor06).addElement(538, 5, fieldDescriptor07);
    fieldDescriptor05.addElement(539, 31, RouteFields2.fieldDescriptor03)
        .addElement(533, 32, null).addElement(533, 33, null).addElement(533, 34, null).addElement(533, 35, null)
        .addElement(533, 36, null).addElement(533, 37, null);
    // This forms a chain of three levels: fieldDescriptor08 nests 09, which nests 10.
    fieldDescriptor08.addElement(1051, 1, fieldDescriptor09);
    fieldDescriptor09.addElement(1051, 1, fieldDescriptor10).addElement(548, 2, null);
    fieldDescriptor10.addElement(548, 1, null);
  }
}
