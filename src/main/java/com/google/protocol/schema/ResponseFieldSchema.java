package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoReader;
import com.google.googlenav.common.io.protocol.ProtoSchema;
import com.google.googlenav.common.util.Primitives;

/**
 * Holds the response schemas as shared constants. Every schema object exists before any is filled,
 * so they can point at each other in any order, including in cycles. Their contents are complete
 * only once this class's static initializer has finished.
 */
public final class ResponseFieldSchema {

  // All schemas are created first and filled in the static block, so they can refer to each other.
  public static final ProtoSchema requestFields = new ProtoSchema();
  public static final ProtoSchema cacheFields = new ProtoSchema();
  public static final ProtoSchema searchFields = new ProtoSchema();
  public static final ProtoSchema routeFields = new ProtoSchema();
  public static final ProtoSchema transitFields = new ProtoSchema();
  public static final ProtoSchema placeFields = new ProtoSchema();
  public static final ProtoSchema timeFields = new ProtoSchema();
  public static final ProtoSchema layerFields = new ProtoSchema();
  public static final ProtoSchema tileFields = new ProtoSchema();
  public static final ProtoSchema ratingFields = new ProtoSchema();
  public static final ProtoSchema tripFields = new ProtoSchema();
  public static final ProtoSchema stopFields = new ProtoSchema();
  public static final ProtoSchema lineFields = new ProtoSchema();
  public static final ProtoSchema stationFields = new ProtoSchema();
  public static final ProtoSchema fareFields = new ProtoSchema();
  public static final ProtoSchema zoneFields = new ProtoSchema();
  public static final ProtoSchema alertFields = new ProtoSchema();
  public static final ProtoSchema mapFields = new ProtoSchema();
  public static final ProtoSchema laneFields = new ProtoSchema();
  public static final ProtoSchema ticketFields = new ProtoSchema();
  public static final ProtoSchema sectionFields = new ProtoSchema();
  public static final ProtoSchema pathFields = new ProtoSchema();
  public static final ProtoSchema bannerFields = new ProtoSchema();
  public static final ProtoSchema iconFields = new ProtoSchema();
  public static final ProtoSchema marketFields = new ProtoSchema();
  public static final ProtoSchema weatherFields = new ProtoSchema();
  public static final ProtoSchema noticeFields = new ProtoSchema();
  public static final ProtoSchema recordFields = new ProtoSchema();

  static {
    // Shared by searchFields tags 2 and 43, transitFields tag 7 and stopFields tag 16, so a change
    // here alters all of them.
    requestFields
      .addField(548, 1, null)
      .addField(539, 2, RouteFields2.fieldDescriptor04)
      .addField(548, 3, null)
      .addField(542, 5, Primitives.boxLong(0L))
      .addField(536, 6, ProtoReader.FALSE)
      .addField(539, 7, RawResponseFields.clientSettingsFields)
      .addField(539, 8, TabFilterFields.requestPackFilter)
      .addField(542, 9, Primitives.boxLong(0L))
      .addField(548, 10, null);

    cacheFields
      .addField(292, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null);

    // Tags are not added in numeric order (46 first, then 1). Scan the whole chain before choosing
    // a new number; the highest in use is 49. Tags 10 and 17 point to alertFields and
    // noticeFields, whose own fields are added further down.
    searchFields
      .addField(542, 46, null)
      .addField(1054, 1, null)
      .addField(1051, 2, requestFields)
      .addField(539, 3, PlaceSearchClasses.suggestInfoSchema)
      .addField(542, 4, Primitives.boxLong(0L))
      .addField(533, 5, Primitives.boxLong(3L))
      .addField(539, 6, ExtraFieldSchema.primaryFields)
      .addField(542, 7, Primitives.boxLong(0L))
      .addField(545, 8, Primitives.boxLong(0L))
      .addField(539, 9, RouteFields2.fieldDescriptor07)
      .addField(1051, 10, alertFields)
      .addField(536, 11, ProtoReader.FALSE)
      .addField(536, 38, ProtoReader.FALSE)
      .addField(536, 25, ProtoReader.FALSE)
      .addField(536, 12, ProtoReader.TRUE)
      .addField(536, 47, ProtoReader.FALSE)
      .addField(536, 13, ProtoReader.FALSE)
      .addField(536, 14, ProtoReader.FALSE)
      .addField(542, 15, Primitives.boxLong(0L))
      .addField(536, 16, ProtoReader.FALSE)
      .addField(539, 17, noticeFields)
      .addField(536, 20, ProtoReader.FALSE)
      .addField(536, 48, ProtoReader.FALSE)
      .addField(536, 21, ProtoReader.FALSE)
      .addField(536, 22, ProtoReader.FALSE)
      .addField(533, 23, null)
      .addField(536, 44, ProtoReader.FALSE)
      .addField(536, 41, ProtoReader.FALSE)
      .addField(547, 42, null)
      .addField(536, 37, ProtoReader.FALSE)
      .addField(542, 24, null)
      .addField(539, 26, RouteFields2.fieldDescriptor08)
      .addField(536, 27, ProtoReader.FALSE)
      .addField(536, 28, ProtoReader.FALSE)
      .addField(536, 29, ProtoReader.FALSE)
      .addField(536, 30, ProtoReader.FALSE)
      .addField(536, 45, ProtoReader.FALSE)
      .addField(536, 31, ProtoReader.FALSE)
      .addField(536, 32, ProtoReader.FALSE)
      .addField(536, 33, ProtoReader.FALSE)
      .addField(536, 34, ProtoReader.FALSE)
      .addField(548, 35, null)
      .addField(536, 36, ProtoReader.TRUE)
      .addField(536, 39, ProtoReader.FALSE)
      .addField(536, 40, ProtoReader.FALSE)
      .addField(539, 43, requestFields)
      .addField(533, 49, null);

    // Tags 24 and 25 both name RawResponseFields.clientSettingsFields, each with its own type
    // code. Tags 5, 8, 14, 16 and 17 name schemas filled further down this block. Tag 12 names
    // cacheFields, which is filled above.
    routeFields
      .addField(286, 1, null)
      .addField(1054, 2, null)
      .addField(539, 3, PlaceSearchClasses.suggestInfoSchema)
      .addField(542, 4, null)
      .addField(1050, 5, transitFields)
      .addField(1050, 8, placeFields)
      .addField(539, 10, ExtraFieldSchema.secondaryFields)
      .addField(548, 11, null)
      .addField(1051, 12, cacheFields)
      .addField(542, 13, Primitives.boxLong(0L))
      .addField(536, 23, null)
      .addField(1051, 14, alertFields)
      .addField(1051, 16, ticketFields)
      .addField(1050, 17, timeFields)
      .addField(536, 19, ProtoReader.TRUE)
      .addField(548, 22, null)
      .addField(539, 24, RawResponseFields.clientSettingsFields)
      .addField(1051, 25, RawResponseFields.clientSettingsFields)
      .addField(539, 27, PlaceSearchClasses.timeOffsetField);

    transitFields
      .addField(286, 6, null)
      .addField(1051, 7, requestFields)
      .addField(548, 15, null);

    // Reached from routeFields tag 8. Tag 9 leads on to stopFields and tag 26 to ratingFields.
    placeFields
      .addField(1051, 9, stopFields)
      .addField(548, 20, null)
      .addField(542, 21, Primitives.boxLong(0L))
      .addField(536, 30, ProtoReader.FALSE)
      .addField(1051, 26, ratingFields)
      .addField(548, 28, null)
      .addField(547, 29, null);

    timeFields
      .addField(286, 18, null);

    // Tag 6 points back to tripFields, which holds this schema at tag 107, so the two nest inside
    // each other.
    layerFields
      .addField(548, 1, null)
      .addField(548, 2, null)
      .addField(539, 3, PlaceSearchClasses.suggestInfoSchema)
      .addField(539, 4, PlaceSearchClasses.suggestInfoSchema)
      .addField(539, 5, RouteFields2.fieldDescriptor04)
      .addField(539, 6, tripFields);

    tileFields
      .addField(548, 1, null)
      .addField(548, 2, null);

    ratingFields
      .addField(292, 1, null)
      .addField(548, 2, null);

    // Tags jump from 30 to 102, and the highest in use is 113. Tags 27 and 20 are added ahead of
    // 17. Also nested in stopFields tag 10 and layerFields tag 6.
    tripFields
      .addField(542, 1, Primitives.boxLong(0L))
      .addField(548, 2, null)
      .addField(533, 3, null)
      .addField(533, 4, null)
      .addField(533, 5, null)
      .addField(548, 6, null)
      .addField(548, 7, null)
      .addField(539, 8, PlaceSearchClasses.suggestInfoSchema)
      .addField(539, 9, PlaceSearchClasses.suggestInfoSchema)
      .addField(533, 10, null)
      .addField(548, 11, null)
      .addField(546, 12, null)
      .addField(548, 13, null)
      .addField(536, 14, ProtoReader.TRUE)
      .addField(533, 15, null)
      .addField(548, 16, null)
      .addField(548, 27, null)
      .addField(548, 20, null)
      .addField(1045, 17, null)
      .addField(1060, 18, null)
      .addField(539, 19, iconFields)
      .addField(536, 21, ProtoReader.FALSE)
      .addField(536, 23, null)
      .addField(536, 24, null)
      .addField(539, 25, TabFilterFields.requestPackFilter)
      .addField(539, 26, tileFields)
      .addField(548, 28, null)
      .addField(548, 29, null)
      .addField(548, 30, null)
      .addField(535, 102, null)
      .addField(548, 103, null)
      .addField(548, 104, null)
      .addField(539, 105, RouteFields2.fieldDescriptor04)
      .addField(539, 106, RouteFields2.fieldDescriptor04)
      .addField(1051, 107, layerFields)
      .addField(535, 108, null)
      .addField(548, 109, null)
      .addField(548, 110, null)
      .addField(533, 111, null)
      .addField(539, 112, PlaceSearchClasses.suggestInfoSchema)
      .addField(539, 113, PlaceSearchClasses.suggestInfoSchema);

    // Tag 17 is added between 2 and 3. Tags 7, 12 and 15 name schemas filled further down this
    // block.
    stopFields
      .addField(533, 1, null)
      .addField(533, 2, null)
      .addField(533, 17, null)
      .addField(533, 3, null)
      .addField(539, 4, PlaceSearchClasses.suggestInfoSchema)
      .addField(539, 5, PlaceSearchClasses.suggestInfoSchema)
      .addField(548, 6, null)
      .addField(1050, 7, lineFields)
      .addField(1050, 12, stationFields)
      .addField(1051, 10, tripFields)
      .addField(542, 11, null)
      .addField(1051, 15, weatherFields)
      .addField(1051, 16, requestFields)
      .addField(1051, 18, TripFields.tripShapeField);

    lineFields
      .addField(283, 8, RouteFields2.fieldDescriptor04)
      .addField(547, 9, null);

    stationFields
      .addField(533, 13, null)
      .addField(277, 14, null);

    fareFields
      .addField(277, 1, null)
      .addField(292, 2, null)
      .addField(286, 3, null)
      .addField(1050, 4, zoneFields)
      .addField(277, 7, null)
      .addField(1054, 8, null);

    zoneFields
      .addField(548, 6, null);

    alertFields
      .addField(277, 1, null)
      .addField(533, 2, null);

    laneFields
      .addField(1051, 1, fareFields);

    ticketFields
      .addField(548, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null);

    sectionFields
      .addField(542, 1, null)
      .addField(292, 2, null);

    pathFields
      .addField(542, 2, Primitives.boxLong(0L))
      .addField(536, 3, ProtoReader.FALSE);

    // Reached through iconFields tag 8. pathFields, at tag 2, is filled before this.
    bannerFields
      .addField(542, 1, null)
      .addField(1051, 2, pathFields);

    // Referenced by tripFields tag 19 above. Its nested schemas at tags 5 and 8 are filled above
    // it, and those at 4 and 6 below it.
    iconFields
      .addField(542, 1, null)
      .addField(542, 2, null)
      .addField(533, 3, null)
      .addField(1051, 4, marketFields)
      .addField(1051, 5, sectionFields)
      .addField(1051, 6, recordFields)
      .addField(533, 7, null)
      .addField(1051, 8, bannerFields);

    marketFields
      .addField(542, 1, null)
      .addField(548, 2, null)
      .addField(548, 5, null)
      .addField(548, 3, null)
      .addField(548, 4, null);

    weatherFields
      .addField(277, 1, null)
      .addField(542, 2, Primitives.boxLong(0L));

    noticeFields
      .addField(533, 1, null)
      .addField(533, 2, null);

    recordFields
      .addField(286, 1, null)
      .addField(545, 2, null)
      .addField(533, 3, null)
      .addField(533, 4, null)
      .addField(536, 5, null)
      .addField(548, 6, null)
      .addField(533, 7, null)
      .addField(533, 8, null);
  }

}
