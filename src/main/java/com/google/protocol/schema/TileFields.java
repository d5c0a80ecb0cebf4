/*
 * Twelve layouts; fieldDescriptor04 is the root that SearchFields nests, reaching 03, 05, 06 and
 * 07 directly and 01 and 02 through 03. fieldDescriptor08 to 10 form a separate chain. Filling the
 * block initializes RouteFields2, LabelFields and ThirdFieldTable on first reference.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class TileFields {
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
  // Nested by StopFields. No reader shows their fields, so they declare none.
  public static final MessageType listType = new MessageType();
  public static final MessageType entryType = new MessageType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    // Tag 2, type 538, nests fieldDescriptor02 with tags 3 and 4, after which this layout resumes
    // at 5, so together they use tags 1 to 10 once each.
    fieldDescriptor01.addField(548, 1, null).addField(538, 2, fieldDescriptor02).addField(531, 5, null)
        .addField(533, 6, null).addField(548, 7, null).addField(548, 8, null).addField(536, 9, null)
        .addField(1060, 10, null);
    fieldDescriptor02.addField(531, 3, null).addField(548, 4, null);
    // Tag 5 defaults to Boolean.TRUE and tag 8 to 0. Tag 11 nests the same LabelFields
    // instance as MessageFields.fieldDescriptor04.
    fieldDescriptor03.addField(292, 1, null).addField(292, 2, null).addField(548, 3, null)
        .addField(548, 4, null).addField(536, 5, Boolean.TRUE)
        .addField(539, 6, ThirdFieldTable.descriptorSet1)
        .addField(533, 7, null).addField(541, 8, Long.valueOf(0L)).addField(539, 9, fieldDescriptor01)
        .addField(548, 10, null)
        .addField(1051, 11, LabelFields.fieldDescriptor01);
    // Tags 3 to 5 each nest a layout under type 538; fieldDescriptor05 numbers its tags from 31
    // upward, clear of the outer 1 to 5.
    fieldDescriptor04.addField(286, 1, null).addField(1051, 2, fieldDescriptor03).addField(538, 3, fieldDescriptor05)
        .addField(538, 4, fieldDescriptor06).addField(538, 5, fieldDescriptor07);
    // Tag 31 nests RouteFields2.fieldDescriptor03; tags 32 to 37 are six type 533 elements without
    // defaults.
    fieldDescriptor05.addField(539, 31, RouteFields2.fieldDescriptor03)
        .addField(533, 32, null).addField(533, 33, null).addField(533, 34, null).addField(533, 35, null)
        .addField(533, 36, null).addField(533, 37, null);
    // A three-level chain, each link at tag 1 under type 1051, ending in fieldDescriptor10's
    // single type 548 element.
    fieldDescriptor08.addField(1051, 1, fieldDescriptor09);
    fieldDescriptor09.addField(1051, 1, fieldDescriptor10).addField(548, 2, null);
    fieldDescriptor10.addField(548, 1, null);
  }
}
