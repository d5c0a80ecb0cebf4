/*
 * Builds a graph of schemas that nest one another. viewportFields nests lineFields, polygonFields
 * and overlayFields, and is itself nested by zoomFields, angleFields and gridFields. All twenty
 * instances are created by the field initializers before the static block runs, so boundsFields
 * and centerFields can nest tiltFields, angleFields and mapFields before those are filled further
 * down. The shared base schema comes from CacheRecordFields, whose initialization this block
 * triggers.
 */
package com.google.messages.cache.proto.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Collection of message field sets.
 */
public final class CacheStatsFields {
  public static final MessageType boundsFields = new MessageType();
  public static final MessageType originFields = new MessageType();
  public static final MessageType centerFields = new MessageType();
  public static final MessageType zoomFields = new MessageType();
  public static final MessageType angleFields = new MessageType();
  public static final MessageType tiltFields = new MessageType();
  public static final MessageType scaleFields = new MessageType();
  public static final MessageType layerFields = new MessageType();
  public static final MessageType overlayFields = new MessageType();
  public static final MessageType pointFields = new MessageType();
  public static final MessageType lineFields = new MessageType();
  public static final MessageType polygonFields = new MessageType();
  public static final MessageType styleFields = new MessageType();
  public static final MessageType viewportFields = new MessageType();
  public static final MessageType gridFields = new MessageType();
  public static final MessageType mapFields = new MessageType();
  public static final MessageType searchFields = new MessageType();
  public static final MessageType routeOptionFields = new MessageType();
  public static final MessageType transitFields = new MessageType();
  public static final MessageType walkFields = new MessageType();
  static {
    // boundsFields nests tiltFields under both tag 1 and tag 2, and tiltFields is filled later in
    // this block.
    boundsFields.addField(539, 1, tiltFields)
      .addField(539, 2, tiltFields)
      .addField(533, 3, null)
      .addField(533, 4, null)
      .addField(548, 5, null)
      .addField(536, 6, null)
      .addField(536, 7, null)
      .addField(536, 8, null);
    originFields.addField(533, 1, null)
      .addField(533, 2, null);
    // Through angleFields, centerFields also reaches viewportFields. It therefore ends up pointing
    // at the same viewport and map schemas that gridFields nests directly.
    centerFields.addField(1051, 1, angleFields)
      .addField(1051, 2, mapFields);
    zoomFields.addField(1051, 1, viewportFields);
    // angleFields skips tag 2 and nests both tiltFields and viewportFields.
    angleFields.addField(539, 1, tiltFields)
      .addField(548, 3, null)
      .addField(1051, 4, viewportFields)
      .addField(530, 5, null);
    tiltFields.addField(533, 1, null)
      .addField(533, 2, null)
      .addField(533, 3, null);
    scaleFields.addField(531, 1, null)
      .addField(531, 2, null)
      .addField(536, 3, null);
    layerFields.addField(539, 1, CacheRecordFields.baseFields)
      .addField(531, 2, null)
      .addField(530, 3, null);
    overlayFields.addField(539, 1, pointFields);
    pointFields.addField(542, 1, null);
    lineFields.addField(1051, 1, layerFields)
      .addField(530, 2, null)
      .addField(542, 3, null);
    // polygonFields nests baseFields from CacheRecordFields, routeOptionFields and styleFields.
    // The last two are filled below this call.
    polygonFields.addField(548, 1, null)
      .addField(548, 2, null)
      .addField(539, 3, CacheRecordFields.baseFields)
      .addField(530, 4, null)
      .addField(536, 5, null)
      .addField(536, 6, null)
      .addField(536, 7, null)
      .addField(1051, 8, routeOptionFields)
      .addField(539, 9, styleFields);
    styleFields.addField(533, 1, null)
      .addField(531, 2, null)
      .addField(533, 3, null);
    // Tag 3 is skipped, and tags 4 to 6 nest lineFields, polygonFields and overlayFields. Those in
    // turn nest layerFields, routeOptionFields, styleFields and pointFields. None of them nests
    // viewportFields back, so the nesting has no cycle.
    viewportFields.addField(531, 1, null)
      .addField(531, 2, null)
      .addField(539, 4, lineFields)
      .addField(539, 5, polygonFields)
      .addField(539, 6, overlayFields)
      .addField(548, 7, null);
    gridFields.addField(531, 1, null)
      .addField(531, 2, null)
      .addField(1051, 3, viewportFields)
      .addField(1051, 4, mapFields);
    mapFields.addField(548, 1, null)
      .addField(531, 2, null)
      .addField(531, 3, null)
      .addField(542, 4, null);
    // searchFields and polygonFields both nest routeOptionFields, under different type codes.
    searchFields.addField(531, 1, null)
      .addField(531, 2, null)
      .addField(539, 3, routeOptionFields);
    routeOptionFields.addField(548, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null)
      .addField(531, 5, null)
      .addField(531, 6, null)
      .addField(531, 7, null);
    transitFields.addField(548, 1, null);
    // walkFields ends at tag 7. Like layerFields and polygonFields, its tag 6 nests
    // CacheRecordFields.baseFields.
    walkFields.addField(548, 1, null)
      .addField(531, 2, null)
      .addField(531, 3, null)
      .addField(531, 4, null)
      .addField(548, 5, null)
      .addField(539, 6, CacheRecordFields.baseFields)
      .addField(529, 7, null);
  }
}
