/*
 * Five layouts, four of them joined into a tree under fieldDescriptor01, which SearchFields nests.
 * fieldDescriptor02 refers to RouteFields2.fieldDescriptor07, so filling this class initializes
 * RouteFields2 on that first reference.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class ImageFields {
  public static final MessageType fieldDescriptor01 = new MessageType();
  public static final MessageType fieldDescriptor02 = new MessageType();
  public static final MessageType fieldDescriptor03 = new MessageType();
  public static final MessageType fieldDescriptor04 = new MessageType();
  // Nested by RouteFields. No reader shows its fields, so it declares none.
  public static final MessageType imageType = new MessageType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    // Tags 7 and 10 to 12 are unused. Tag 6, type 538, nests fieldDescriptor02, whose tags start
    // at 61, clear of this layout's 1 to 24, so no tag number repeats between the two.
    fieldDescriptor01.addField(292, 1, null).addField(548, 2, null).addField(548, 3, null)
        .addField(542, 4, Long.valueOf(1L))
        .addField(542, 5, Long.valueOf(2L)).addField(538, 6, fieldDescriptor02).addField(531, 8, null)
        .addField(531, 9, null).addField(548, 13, null).addField(548, 14, null).addField(533, 15, null)
        .addField(536, 16, Boolean.FALSE)
        .addField(1059, 17, null).addField(1051, 18, fieldDescriptor03)
        .addField(536, 19, Boolean.FALSE)
        .addField(536, 20, Boolean.FALSE)
        .addField(533, 21, Long.valueOf(0L))
        .addField(548, 22, null).addField(539, 23, fieldDescriptor04).addField(548, 24, null);
    // Tag 61 defaults to 0 and tag 62 to 21. Tag 64 is skipped, and tag 65 is the only element
    // here that nests another layout.
    fieldDescriptor02.addField(533, 61, Long.valueOf(0L)).addField(533, 62, Long.valueOf(21L))
        .addField(548, 63, "").addField(539, 65, RouteFields2.fieldDescriptor07);
    fieldDescriptor03.addField(292, 1, null).addField(292, 2, null);
    fieldDescriptor04.addField(548, 1, null).addField(548, 2, null).addField(548, 3, null)
        .addField(548, 4, null).addField(548, 5, null);
  }
}
