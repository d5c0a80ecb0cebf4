/*
 * Builds a graph of MessageType schemas held in public constants, referring to each entry here by
 * the second argument of its addField call. Field initializers construct the objects first, then
 * one static block adds entries through chained addField calls, each taking two ints and a value
 * that is null, a Boolean, a Long or another object such as a schema. Reading static fields of
 * ExtraFieldSchema, RouteFields2, RawResponseFields, TabFilterFields, PlaceSearchClasses and
 * TripFields initializes those classes if they are not yet initialized. The graph has cycles, such
 * as tripFields and layerFields naming each other, which work only because no schema must be
 * filled before it is passed.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class ResponseFieldSchema {

  // All schemas are created first and filled in the static block, so they can refer to each other.
  public static final MessageType requestFields = new MessageType();
  public static final MessageType cacheFields = new MessageType();
  public static final MessageType searchFields = new MessageType();
  public static final MessageType routeFields = new MessageType();
  public static final MessageType transitFields = new MessageType();
  public static final MessageType placeFields = new MessageType();
  public static final MessageType timeFields = new MessageType();
  public static final MessageType layerFields = new MessageType();
  public static final MessageType tileFields = new MessageType();
  public static final MessageType ratingFields = new MessageType();
  public static final MessageType tripFields = new MessageType();
  public static final MessageType stopFields = new MessageType();
  public static final MessageType lineFields = new MessageType();
  public static final MessageType stationFields = new MessageType();
  public static final MessageType fareFields = new MessageType();
  public static final MessageType zoneFields = new MessageType();
  public static final MessageType alertFields = new MessageType();
  public static final MessageType mapFields = new MessageType();
  public static final MessageType laneFields = new MessageType();
  public static final MessageType ticketFields = new MessageType();
  public static final MessageType sectionFields = new MessageType();
  public static final MessageType pathFields = new MessageType();
  public static final MessageType bannerFields = new MessageType();
  public static final MessageType iconFields = new MessageType();
  public static final MessageType marketFields = new MessageType();
  public static final MessageType weatherFields = new MessageType();
  public static final MessageType noticeFields = new MessageType();
  public static final MessageType recordFields = new MessageType();

  static {
    // The same requestFields object is passed by searchFields twice (entries 2 and 43, under first
    // codes 1051 and 539), by transitFields and by stopFields.
    requestFields
      .addField(548, 1, null)
      .addField(539, 2, RouteFields2.fieldDescriptor04)
      .addField(548, 3, null)
      .addField(542, 5, Long.valueOf(0L))
      .addField(536, 6, Boolean.FALSE)
      .addField(539, 7, RawResponseFields.clientSettingsFields)
      .addField(539, 8, TabFilterFields.requestPackFilter)
      .addField(542, 9, Long.valueOf(0L))
      .addField(548, 10, null);

    cacheFields
      .addField(292, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null);

    // The 47 numbers cover 1 to 49 except 18 and 19, each used once, and are added out of numeric
    // order, e.g. 38 and 25 follow 11. alertFields and noticeFields are passed here though their
    // own entries are added further down the block. Only entries 12 and 36 carry Boolean.TRUE.
    searchFields
      .addField(542, 46, null)
      .addField(1054, 1, null)
      .addField(1051, 2, requestFields)
      .addField(539, 3, PlaceSearchClasses.suggestInfoSchema)
      .addField(542, 4, Long.valueOf(0L))
      .addField(533, 5, Long.valueOf(3L))
      .addField(539, 6, ExtraFieldSchema.primaryFields)
      .addField(542, 7, Long.valueOf(0L))
      .addField(545, 8, Long.valueOf(0L))
      .addField(539, 9, RouteFields2.fieldDescriptor07)
      .addField(1051, 10, alertFields)
      .addField(536, 11, Boolean.FALSE)
      .addField(536, 38, Boolean.FALSE)
      .addField(536, 25, Boolean.FALSE)
      .addField(536, 12, Boolean.TRUE)
      .addField(536, 47, Boolean.FALSE)
      .addField(536, 13, Boolean.FALSE)
      .addField(536, 14, Boolean.FALSE)
      .addField(542, 15, Long.valueOf(0L))
      .addField(536, 16, Boolean.FALSE)
      .addField(539, 17, noticeFields)
      .addField(536, 20, Boolean.FALSE)
      .addField(536, 48, Boolean.FALSE)
      .addField(536, 21, Boolean.FALSE)
      .addField(536, 22, Boolean.FALSE)
      .addField(533, 23, null)
      .addField(536, 44, Boolean.FALSE)
      .addField(536, 41, Boolean.FALSE)
      .addField(547, 42, null)
      .addField(536, 37, Boolean.FALSE)
      .addField(542, 24, null)
      .addField(539, 26, RouteFields2.fieldDescriptor08)
      .addField(536, 27, Boolean.FALSE)
      .addField(536, 28, Boolean.FALSE)
      .addField(536, 29, Boolean.FALSE)
      .addField(536, 30, Boolean.FALSE)
      .addField(536, 45, Boolean.FALSE)
      .addField(536, 31, Boolean.FALSE)
      .addField(536, 32, Boolean.FALSE)
      .addField(536, 33, Boolean.FALSE)
      .addField(536, 34, Boolean.FALSE)
      .addField(548, 35, null)
      .addField(536, 36, Boolean.TRUE)
      .addField(536, 39, Boolean.FALSE)
      .addField(536, 40, Boolean.FALSE)
      .addField(539, 43, requestFields)
      .addField(533, 49, null);

    // The numbers missing here, 6, 7, 9, 15, 18, 20, 21, 26, 28, 29 and 30, are exactly those used
    // by transitFields, placeFields and timeFields, linked under first code 1050 at entries 5, 8
    // and 17, whereas cacheFields, linked under 1051, reuses 1 to 3.
    // RawResponseFields.clientSettingsFields is passed twice, at 24 under 539 and at 25 under
    // 1051.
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
      .addField(542, 13, Long.valueOf(0L))
      .addField(536, 23, null)
      .addField(1051, 14, alertFields)
      .addField(1051, 16, ticketFields)
      .addField(1050, 17, timeFields)
      .addField(536, 19, Boolean.TRUE)
      .addField(548, 22, null)
      .addField(539, 24, RawResponseFields.clientSettingsFields)
      .addField(1051, 25, RawResponseFields.clientSettingsFields)
      .addField(539, 27, PlaceSearchClasses.timeOffsetField);

    // Entry 7 links requestFields under 1051, so the graph below routeFields also reaches
    // requestFields.
    transitFields
      .addField(286, 6, null)
      .addField(1051, 7, requestFields)
      .addField(548, 15, null);

    // Entry 9 links stopFields, which in turn reaches lineFields, stationFields, tripFields,
    // weatherFields and requestFields; entries 26, 28 and 29 are added after 30.
    placeFields
      .addField(1051, 9, stopFields)
      .addField(548, 20, null)
      .addField(542, 21, Long.valueOf(0L))
      .addField(536, 30, Boolean.FALSE)
      .addField(1051, 26, ratingFields)
      .addField(548, 28, null)
      .addField(547, 29, null);

    // Its single number, 18, is the one routeFields skips between 17 and 19.
    timeFields
      .addField(286, 18, null);

    // Entries 3 and 4 pass the same PlaceSearchClasses.suggestInfoSchema object, and entry 6 links
    // tripFields, which links layerFields back at its entry 107.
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

    // Numbers run 1 to 30 with 22 unused and 27 added between 16 and 20, then jump to 102 through
    // 113; entries 8, 9, 112 and 113 all pass PlaceSearchClasses.suggestInfoSchema, and entries
    // 105 and 106 both pass RouteFields2.fieldDescriptor04.
    tripFields
      .addField(542, 1, Long.valueOf(0L))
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
      .addField(536, 14, Boolean.TRUE)
      .addField(533, 15, null)
      .addField(548, 16, null)
      .addField(548, 27, null)
      .addField(548, 20, null)
      .addField(1045, 17, null)
      .addField(1060, 18, null)
      .addField(539, 19, iconFields)
      .addField(536, 21, Boolean.FALSE)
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

    // lineFields at entry 7 and stationFields at entry 12 are linked under 1050 and use 8, 9, 13
    // and 14, exactly the numbers this list skips up to 18; entry 17 is added between 2 and 3.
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

    // The only entry in this file with first code 283, and it carries a RouteFields2 value rather
    // than null.
    lineFields
      .addField(283, 8, RouteFields2.fieldDescriptor04)
      .addField(547, 9, null);

    stationFields
      .addField(533, 13, null)
      .addField(277, 14, null);

    // zoneFields, linked under 1050 at entry 4, uses 6, one of the two numbers, 5 and 6, this list
    // skips.
    fareFields
      .addField(277, 1, null)
      .addField(292, 2, null)
      .addField(286, 3, null)
      .addField(1050, 4, zoneFields)
      .addField(277, 7, null)
      .addField(1054, 8, null);

    zoneFields
      .addField(548, 6, null);

    // searchFields entry 10 and routeFields entry 14 both link this object before these two
    // entries are added.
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
      .addField(542, 2, Long.valueOf(0L))
      .addField(536, 3, Boolean.FALSE);

    bannerFields
      .addField(542, 1, null)
      .addField(1051, 2, pathFields);

    // Entries 4, 5, 6 and 8 link marketFields, sectionFields, recordFields and bannerFields under
    // 1051, and bannerFields links pathFields in turn, so tripFields entry 19 reaches all of them
    // through this object.
    iconFields
      .addField(542, 1, null)
      .addField(542, 2, null)
      .addField(533, 3, null)
      .addField(1051, 4, marketFields)
      .addField(1051, 5, sectionFields)
      .addField(1051, 6, recordFields)
      .addField(533, 7, null)
      .addField(1051, 8, bannerFields);

    // Entry 5 is added between 2 and 3, so numbers here are not kept in order.
    marketFields
      .addField(542, 1, null)
      .addField(548, 2, null)
      .addField(548, 5, null)
      .addField(548, 3, null)
      .addField(548, 4, null);

    // Linked from stopFields entry 15; entry 2 carries Long 0 while entry 1 carries null.
    weatherFields
      .addField(277, 1, null)
      .addField(542, 2, Long.valueOf(0L));

    noticeFields
      .addField(533, 1, null)
      .addField(533, 2, null);

    // Filled last, after iconFields already passed it at entry 6; all eight entries carry null
    // values.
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
