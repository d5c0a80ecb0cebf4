/*
 * Fills the single stopFields schema, whose fields nest schemas from five other classes, so its
 * first use initializes all of them. Tag 1 nests stopFields itself, letting a stop message contain
 * stops to any depth, and tag 11 defaults to 1.
 */
package com.google.geo.schema.stop;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class StopFieldSchema {
  public static final MessageType stopFields = new MessageType();

  static {
    stopFields.addField(539, 2, com.google.geo.schema.common.ShapeFieldSchema.shapeFields).addField(
        536, 14, null).addField(548, 10, null).addField(548, 3, null).addField(539, 12,
        com.google.geo.schema.trip.TripFieldSchema.tripFields).addField(539, 8,
        com.google.geo.schema.common.PlaceFieldSchema.placeFields).addField(548, 5,
        null).addField(539, 6,
        com.google.geo.schema.common.LineDetailFieldSchema.detailHFields).addField(542, 11,
        Long.valueOf(1L)).addField(539, 13,
        com.google.geo.schema.stop.StopTimeFieldSchema.stopTimeFields).addField(539, 1,
        stopFields);
  }
}
