package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.util.LongValues;

/** Defines the accepted fields and their types. */
public final class PlaceFieldSchema {
  /**
   * placeFields draws on the route and line schemas, whose classes are initialized when this block
   * first reads them.
   */
  public static final MessageType placeFields = new MessageType();
  public static final MessageType placeExtraFields = new MessageType();

  static {
    // Tags 2, 5 and 7 default to 6, 2 and 2; tags 11, 14 and 16 to 18 use
    // ProtoReader.DEFAULT_VALUE, tag 12 none.
    placeFields.addField(1051, 1,
        com.google.geo.schema.line.LineFieldSchema.lineStopFields).addField(542, 2,
        LongValues.valueOf(6L)).addField(539, 3,
        com.google.geo.schema.route.RouteFieldSchema.routeFields).addField(533, 4,
        null).addField(542, 5, LongValues.valueOf(2L)).addField(539, 6,
        com.google.geo.schema.line.LineFieldSchema.lineTripFields).addField(542, 7,
        LongValues.valueOf(2L)).addField(539, 8,
        com.google.geo.schema.line.LineFieldSchema.lineNoticeFields).addField(1051, 9,
        com.google.geo.schema.line.LineFieldSchema.lineShapeFields).addField(531, 10,
        null).addField(548, 13, null).addField(536, 11, ProtoReader.DEFAULT_VALUE).addField(536,
        12, null).addField(536, 14, ProtoReader.DEFAULT_VALUE).addField(539, 15,
        com.google.geo.schema.common.NoticeFieldSchema.noticeFields).addField(536, 16,
        ProtoReader.DEFAULT_VALUE).addField(536, 17, ProtoReader.DEFAULT_VALUE).addField(536, 18,
        ProtoReader.DEFAULT_VALUE).addField(539, 19, placeExtraFields);
    // Tags 4 and 5 nest the same headwayFields instance.
    placeExtraFields.addField(542, 1, LongValues.valueOf(1L)).addField(547, 2,
        null).addField(547, 3, null).addField(539, 4,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(539, 5,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(547, 6, null);
  }
}
