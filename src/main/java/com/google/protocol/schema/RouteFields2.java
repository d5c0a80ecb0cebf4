/*
 * Eight layouts that refer only to each other, so initializing this class never triggers another
 * schema class. MessageFields, ImageFields, SearchFields and TileFields nest fieldDescriptor03, 04
 * and 07 from here.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class RouteFields2 {
  public static final MessageType fieldDescriptor01 = new MessageType();
  public static final MessageType fieldDescriptor02 = new MessageType();
  public static final MessageType fieldDescriptor03 = new MessageType();
  public static final MessageType fieldDescriptor04 = new MessageType();
  public static final MessageType fieldDescriptor05 = new MessageType();
  public static final MessageType fieldDescriptor06 = new MessageType();
  public static final MessageType fieldDescriptor07 = new MessageType();
  public static final MessageType fieldDescriptor08 = new MessageType();

  // Filled after construction so descriptors can refer to ones declared later.
  static {
    fieldDescriptor01.addField(277, 1, null).addField(277, 2, null);
    fieldDescriptor02.addField(289, 1, null).addField(289, 2, null);
    fieldDescriptor03.addField(277, 1, null).addField(277, 2, null).addField(277, 3, null);
    // Counting fieldDescriptor05 under tag 3 (tags 4 to 6) and fieldDescriptor06 under tag 7 (tags
    // 8 to 12), tags 1 to 14 each appear once; layouts nested under type 539 number their own tags
    // from 1.
    fieldDescriptor04.addField(286, 1, null).addField(539, 2, fieldDescriptor01).addField(538, 3, fieldDescriptor05)
        .addField(538, 7, fieldDescriptor06).addField(539, 13, fieldDescriptor03).addField(539, 14, fieldDescriptor02);
    fieldDescriptor05.addField(533, 4, null).addField(533, 5, null).addField(547, 6, null);
    fieldDescriptor06.addField(533, 8, null).addField(533, 9, null).addField(547, 10, null)
        .addField(533, 11, null).addField(1059, 12, null);
    // fieldDescriptor07 and 08 both nest fieldDescriptor01 at tag 1 under type 283;
    // fieldDescriptor07 is the one reused by ImageFields and SearchFields.
    fieldDescriptor07.addField(283, 1, fieldDescriptor01).addField(277, 2, null).addField(277, 3, null)
        .addField(533, 4, null);
    fieldDescriptor08.addField(283, 1, fieldDescriptor01).addField(530, 2, null).addField(530, 3, null);
  }
}
