/*
 * Fills placeFields with nineteen tags, several with defaults, that nest schemas from
 * LineFieldSchema, RouteFieldSchema and NoticeFieldSchema plus the local placeExtraFields. The
 * first use of placeFields therefore initializes those other classes first.
 */
package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class PlaceFieldSchema {
  public static final MessageType placeFields = new MessageType();
  public static final MessageType placeExtraFields = new MessageType();

  static {
    // Tags 2, 5 and 7 default to 6, 2 and 2; tags 11, 14 and 16 to 18 use
    // Boolean.FALSE, tag 12 none.
    placeFields.addField(1051, 1,
        com.google.geo.schema.line.LineFieldSchema.lineStopFields).addField(542, 2,
        Long.valueOf(6L)).addField(539, 3,
        com.google.geo.schema.route.RouteFieldSchema.routeFields).addField(533, 4,
        null).addField(542, 5, Long.valueOf(2L)).addField(539, 6,
        com.google.geo.schema.line.LineFieldSchema.lineTripFields).addField(542, 7,
        Long.valueOf(2L)).addField(539, 8,
        com.google.geo.schema.line.LineFieldSchema.lineNoticeFields).addField(1051, 9,
        com.google.geo.schema.line.LineFieldSchema.lineShapeFields).addField(531, 10,
        null).addField(548, 13, null).addField(536, 11, Boolean.FALSE).addField(536,
        12, null).addField(536, 14, Boolean.FALSE).addField(539, 15,
        com.google.geo.schema.common.NoticeFieldSchema.noticeFields).addField(536, 16,
        Boolean.FALSE).addField(536, 17, Boolean.FALSE).addField(536, 18,
        Boolean.FALSE).addField(539, 19, placeExtraFields);
    // placeExtraFields is filled after placeFields already nests it under tag 19; this works
    // because the object exists from its field initializer. Tag 1 defaults to 1, and tags 4 and 5
    // both nest the one headwayFields instance.
    placeExtraFields.addField(542, 1, Long.valueOf(1L)).addField(547, 2,
        null).addField(547, 3, null).addField(539, 4,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(539, 5,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(547, 6, null);
  }
}
