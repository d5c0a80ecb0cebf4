/*
 * Fills eight line schemas, several of which nest each other or schemas from HeadwayFieldSchema,
 * FareFieldSchema and ServiceFieldSchema. lineTripFields nests lineTimeFields and lineRouteFields
 * before they are filled below, which works because each object exists from its field initializer
 * and the objects passed are the ones filled later. Type-542 fields mostly carry Long defaults,
 * and type-536 fields carry a Boolean or null.
 */
package com.google.geo.schema.line;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class LineFieldSchema {
  public static final MessageType lineFields = new MessageType();
  public static final MessageType lineStopFields = new MessageType();
  public static final MessageType lineShapeFields = new MessageType();
  public static final MessageType lineTripFields = new MessageType();
  public static final MessageType lineTimeFields = new MessageType();
  public static final MessageType lineRouteFields = new MessageType();
  public static final MessageType lineAgencyFields = new MessageType();
  public static final MessageType lineNoticeFields = new MessageType();

  static {
    lineFields.addField(533, 1, null).addField(548, 2, null).addField(542, 3,
        Long.valueOf(2L));
    // Tags 5 and 6 default to 4 and 0; tag 11 uses Boolean.FALSE, while tag 9, of the
    // same type, passes null.
    lineStopFields.addField(548, 1, null).addField(548, 2, null).addField(539, 3,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(548, 4,
        null).addField(542, 5, Long.valueOf(4L)).addField(542, 6,
        Long.valueOf(0L)).addField(539, 7,
        com.google.geo.schema.common.FareFieldSchema.fareBFields).addField(548, 8,
        null).addField(536, 9, null).addField(539, 10,
        com.google.geo.schema.service.ServiceFieldSchema.serviceFields).addField(536, 11,
        Boolean.FALSE);
    // Tag 2 nests the shared headwayFields, and tag 5 defaults to FALSE.
    lineShapeFields.addField(533, 1, null).addField(539, 2,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(548, 3,
        null).addField(530, 4, null).addField(536, 5, Boolean.FALSE);
    // Tags 3 and 4 default to TRUE, unlike the FALSE used for this type elsewhere in
    // the class.
    lineTripFields.addField(539, 1, lineTimeFields).addField(539, 2,
        lineRouteFields).addField(536, 3, Boolean.TRUE).addField(536, 4,
        Boolean.TRUE);
    // Defaults are 0 for tags 1 and 4, 1 for tags 2 and 5, and FALSE for tag 6; tag 3, of type
    // 531, has none.
    lineTimeFields.addField(542, 1, Long.valueOf(0L)).addField(542, 2,
        Long.valueOf(1L)).addField(531, 3, null).addField(542, 4,
        Long.valueOf(0L)).addField(542, 5, Long.valueOf(1L)).addField(536, 6,
        Boolean.FALSE);
    lineRouteFields.addField(536, 1, null).addField(536, 2, null);
    lineAgencyFields.addField(1051, 1, lineStopFields).addField(533, 2, null);
    // Tag 1 defaults to 0 and tag 3 to FALSE, while tag 2, of the same type as tag 3, passes null;
    // tags 4 and 5 use type 1045 with no default.
    lineNoticeFields.addField(542, 1, Long.valueOf(0L)).addField(536, 2,
        null).addField(536, 3, Boolean.FALSE).addField(1045, 4,
        null).addField(1045, 5, null);
  }
}
