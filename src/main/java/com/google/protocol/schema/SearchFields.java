/*
 * Thirteen layouts whose static block pulls in ImageFields, TileFields, RouteFields2, StopFields,
 * ShapeFields, AgencyFields and several field tables, so the first read of a constant here
 * initializes any of those not yet initialized. Several layouts nest a partner under type 1050
 * whose tags continue the outer numbering: 02 with 03, 06 with 07, and 12 with 13.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class SearchFields {
  public static final MessageType fieldDescriptor01 = new MessageType();
  public static final MessageType fieldDescriptor02 = new MessageType();
  public static final MessageType fieldDescriptor03 = new MessageType();
  public static final MessageType fieldDescriptor04 = new MessageType();
  public static final MessageType fieldDescriptor05 = new MessageType();
  public static final MessageType fieldDescriptor06 = new MessageType();
  public static final MessageType fieldDescriptor07 = new MessageType();
  public static final MessageType fieldDescriptor08 = new MessageType();
  public static final MessageType fieldDescriptor09 = new MessageType();
  public static final MessageType fieldDescriptor10 = new MessageType();
  public static final MessageType fieldDescriptor11 = new MessageType();
  public static final MessageType fieldDescriptor12 = new MessageType();
  public static final MessageType fieldDescriptor13 = new MessageType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    fieldDescriptor01.addField(292, 1, null).addField(292, 2, null).addField(539, 3, EighthFieldTable.descriptorSet16)
        .addField(548, 4, null).addField(531, 5, null);
    // fieldDescriptor03 numbers its tags 11 to 13, and its tag 12 reaches
    // TileFields.fieldDescriptor04. fieldDescriptor08 nests this layout again at tag 1 under type
    // 283.
    fieldDescriptor02.addField(1050, 1, fieldDescriptor03);
    fieldDescriptor03.addField(292, 11, null).addField(1051, 12, TileFields.fieldDescriptor04)
        .addField(1051, 13, ImageFields.fieldDescriptor03);
    fieldDescriptor04.addField(539, 1, RouteFields2.fieldDescriptor07);
    fieldDescriptor05.addField(1051, 1, ImageFields.fieldDescriptor01);
    // Tag 1 defaults to 128. Tag 2 nests fieldDescriptor07, tags 21 and 22, which like
    // fieldDescriptor03 ends with ImageFields.fieldDescriptor03 under type 1051.
    fieldDescriptor06.addField(533, 1, Long.valueOf(128L)).addField(1050, 2, fieldDescriptor07)
        .addField(1051, 3, StopFields.stopParentField).addField(539, 4, ShapeFields.shapeIdField);
    fieldDescriptor07.addField(292, 21, null).addField(1051, 22, ImageFields.fieldDescriptor03);
    fieldDescriptor08.addField(283, 1, fieldDescriptor02).addField(1051, 2, StopFields.stopIdField);
    // Tags 4 and 40 default to Boolean.FALSE, while 43 and 44 default to TRUE. Tags jump from
    // 5 to 40.
    fieldDescriptor09.addField(292, 1, null).addField(292, 2, null).addField(539, 3, ShapeFields.shapeIdField)
        .addField(536, 4, Boolean.FALSE)
        .addField(539, 5, ExtraFieldSchema.primaryFields)
        .addField(536, 40, Boolean.FALSE)
        .addField(1045, 41, null).addField(539, 42, SecondFieldTable.descriptorSet1)
        .addField(536, 43, Boolean.TRUE)
        .addField(536, 44, Boolean.TRUE);
    fieldDescriptor10.addField(539, 1, fieldDescriptor01);
    // Tag 1 has a String default, tag 2 defaults to 0 and tag 6 to Boolean.FALSE; tag 4 is the
    // same RouteFields2.fieldDescriptor07 instance that fieldDescriptor04 holds alone.
    fieldDescriptor11.addField(548, 1, "").addField(533, 2, Long.valueOf(0L)).addField(548, 3, null)
        .addField(539, 4, RouteFields2.fieldDescriptor07).addField(1045, 5, null)
        .addField(536, 6, Boolean.FALSE).addField(534, 7, null);
    // The type 1050 element at tag 8 nests fieldDescriptor13, whose tags 9 to 11 fall between 8
    // and this layout's last tag, 12, so the pair uses tags 1 to 12 once each.
    fieldDescriptor12.addField(286, 1, null).addField(533, 2, null).addField(548, 3, null).addField(548, 4, null)
        .addField(1051, 5, AgencyFields.agencyPhoneField).addField(1051, 6, AgencyFields.agencyNameField)
        .addField(1051, 7, ImageFields.fieldDescriptor01).addField(1050, 8, fieldDescriptor13)
        .addField(534, 12, null);
    fieldDescriptor13.addField(277, 9, null).addField(291, 10, null).addField(547, 11, null);
  }
}
