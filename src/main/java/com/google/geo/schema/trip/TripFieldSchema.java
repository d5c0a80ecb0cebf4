/*
 * Fills three trip schemas. tripFields nests the local tripStopFields and routeTripFields plus
 * schemas from HeadwayFieldSchema, PriceFieldSchema and AuxiliaryFieldSchema, so its first use
 * initializes those classes. Tags 8 and 9 nest headwayExtraFields and headwayFields, and
 * headwayExtraFields itself nests headwayFields twice.
 */
package com.google.geo.schema.trip;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.shared.geo.proto.schema.AuxiliaryFieldSchema;

/** Defines the accepted fields and their types. */
public final class TripFieldSchema {
  public static final MessageType tripFields = new MessageType();
  public static final MessageType routeTripFields = new MessageType();
  public static final MessageType tripStopFields = new MessageType();

  static {
    tripFields.addField(548, 1, null).addField(548, 5, null).addField(536, 10,
        null).addField(536, 11, null).addField(539, 8,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayExtraFields).addField(539, 6,
        AuxiliaryFieldSchema.auxiliaryFields).addField(539, 9,
        com.google.geo.schema.common.HeadwayFieldSchema.headwayFields).addField(533, 7,
        null).addField(539, 2, tripStopFields).addField(1051, 3, routeTripFields).addField(539, 4,
        com.google.geo.schema.common.PriceFieldSchema.priceExtraFields).addField(548, 17, null);
    // Tag 1 nests SharedFieldSchema.sharedFields, the same object ServiceFieldSchema nests, so
    // both schemas see any field added to it.
    routeTripFields.addField(539, 1,
        com.google.shared.geo.proto.schema.SharedFieldSchema.sharedFields).addField(548, 3,
        null).addField(530, 2, null).addField(533, 4, null);
    tripStopFields.addField(548, 1, null).addField(548, 2, null).addField(548, 3,
        null).addField(530, 4, null).addField(530, 5, null);
  }
}
