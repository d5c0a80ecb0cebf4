/*
 * Builds eight linked line-detail schemas that nest one another and also nest reviewFields and
 * headwayFields from sibling classes. Every object is created by its field initializer before the
 * static block runs, so detailBFields can nest detailCFields, and detailCFields can nest D and E,
 * before those have any fields; the objects passed are the same ones filled on later lines.
 * Reading ReviewFieldSchema.reviewFields and HeadwayFieldSchema.headwayFields initializes those
 * classes first.
 */
package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class LineDetailFieldSchema {
  public static final MessageType detailAFields = new MessageType();
  public static final MessageType detailBFields = new MessageType();
  public static final MessageType detailCFields = new MessageType();
  public static final MessageType detailDFields = new MessageType();
  public static final MessageType detailEFields = new MessageType();
  public static final MessageType detailFFields = new MessageType();
  public static final MessageType detailGFields = new MessageType();
  public static final MessageType detailHFields = new MessageType();

  static {
    detailAFields.addField(533, 1, null).addField(533, 2, null).addField(533, 3, null);
    detailBFields.addField(533, 1, null).addField(539, 2, detailCFields);
    detailCFields.addField(1051, 1, detailDFields).addField(539, 2, detailEFields);
    // Tag 6 nests detailGFields, whose tag 1 nests detailHFields, whose tag 1 nests detailAFields,
    // so the chain runs three levels below detailDFields; tags are added as 10, 11, 1 to 5, 6, 12,
    // 7, 9.
    detailDFields.addField(548, 10, null).addField(548, 11, null).addField(548, 1,
        null).addField(548, 2, null).addField(548, 3, null).addField(548, 4, null).addField(548, 5,
        null).addField(1051, 6, detailGFields).addField(539, 12,
        com.google.geo.schema.common.ReviewFieldSchema.reviewFields).addField(536, 7,
        null).addField(536, 9, null);
    detailEFields.addField(548, 1, null).addField(548, 2, null).addField(548, 3,
        null).addField(1051, 4, detailFFields).addField(548, 5, null).addField(548, 6,
        null).addField(548, 7, null).addField(548, 8, null);
    detailFFields.addField(548, 1, null).addField(548, 2, null);
    detailGFields.addField(539, 1, detailHFields).addField(548, 2, null).addField(548, 3,
        null).addField(548, 5, null).addField(1060, 6, null).addField(548, 7, null);
    detailHFields.addField(539, 1, detailAFields).addField(539, 2,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(548, 3,
        null).addField(548, 4, null).addField(534, 5, null).addField(534, 6,
        null).addField(536, 7, null).addField(533, 8, null);
  }
}
