package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class ShapeFieldSchema {
  public static final MessageType shapeFields = new MessageType();

  static {
    // Reading routeFields and detailHFields initializes those classes first; tag 5 passes null,
    // while the same type in placeFields carries Long defaults.
    shapeFields.addField(548, 1, null).addField(548, 2, null).addField(539, 8,
        com.google.geo.schema.common.LineDetailFieldSchema.detailHFields).addField(539, 3,
        com.google.geo.schema.route.RouteFieldSchema.routeFields).addField(539, 4,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(542, 5,
        null).addField(536, 6, null).addField(536, 7, Boolean.FALSE);
  }
}
