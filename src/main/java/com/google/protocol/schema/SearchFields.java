package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.util.Primitives;

public final class SearchFields {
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
  public static final ProtoBufType fieldDescriptor11 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor12 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor13 = new ProtoBufType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    // fieldDescriptor10 nests this layout at tag 1.
    fieldDescriptor01.addElement(292, 1, null).addElement(292, 2, null).addElement(539, 3, EighthFieldTable.descriptorSet16)
        .addElement(548, 4, null).addElement(531, 5, null);
    // fieldDescriptor03's tags start at 11, clear of this descriptor's tag 1. The pair 06/07 does
    // the same, using tags 21 and 22 against 1 to 4.
    fieldDescriptor02.addElement(1050, 1, fieldDescriptor03);
    fieldDescriptor03.addElement(292, 11, null).addElement(1051, 12, TileFields.fieldDescriptor04)
        .addElement(1051, 13, ImageFields.fieldDescriptor03);
    fieldDescriptor04.addElement(539, 1, RouteFields2.fieldDescriptor07);
    fieldDescriptor05.addElement(1051, 1, ImageFields.fieldDescriptor01);
    // Tag 1 defaults to 128.
    fieldDescriptor06.addElement(533, 1, Primitives.toLong(128L)).addElement(1050, 2, fieldDescriptor07)
        .addElement(1051, 3, StopFields.stopParentField).addElement(539, 4, ShapeFields.shapeIdField);
    fieldDescriptor07.addElement(292, 21, null).addElement(1051, 22, ImageFields.fieldDescriptor03);
    fieldDescriptor08.addElement(283, 1, fieldDescriptor02).addElement(1051, 2, StopFields.stopIdField);
    // Tags 4 and 40 default to ProtoReader.FALSE, while 43 and 44 default to TRUE. Tags jump from
    // 5 to 40.
    fieldDescriptor09.addElement(292, 1, null).addElement(292, 2, null).addElement(539, 3, ShapeFields.shapeIdField)
        .addElement(536, 4, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(539, 5, ExtraFieldSchema.primaryFields)
        .addElement(536, 40, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(1045, 41, null).addElement(539, 42, SecondFieldTable.descriptorSet1)
        .addElement(536, 43, com.google.googlenav.common.io.protocol.ProtoReader.TRUE)
        .addElement(536, 44, com.google.googlenav.common.io.protocol.ProtoReader.TRUE);
    fieldDescriptor10.addElement(539, 1, fieldDescriptor01);
    // Tag 1 defaults to an empty string and tag 2 to 0. Tag 3, of the same type as tag 1, has no
    // default.
    fieldDescriptor11.addElement(548, 1, "").addElement(533, 2, Primitives.toLong(0L)).addElement(548, 3, null)
        .addElement(539, 4, RouteFields2.fieldDescriptor07).addElement(1045, 5, null)
        .addElement(536, 6, com.google.googlenav.common.io.protocol.ProtoReader.FALSE).addElement(534, 7, null);
    // fieldDescriptor13 supplies tags 9 to 11, which fall between this descriptor's tags 8 and 12.
    fieldDescriptor12.addElement(286, 1, null).addElement(533, 2, null).addElement(548, 3, null).addElement(548, 4, null)
        .addElement(1051, 5, AgencyFields.agencyPhoneField).addElement(1051, 6, AgencyFields.agencyNameField)
        .addElement(1051, 7, ImageFields.fieldDescriptor01).addElement(1050, 8, fieldDescriptor13)
        .addElement(534, 12, null);
    fieldDescriptor13.addElement(277, 9, null).addElement(291, 10, null).addElement(547, 11, null);
  }
}
