/*
 * Declares the core cache record schemas and fills them in one static block that reads from no
 * other class, so initializing this class depends on nothing else first. Each addField call gets a
 * type code, a tag and one of three things: null, a Long or Boolean constant, or a nested
 * MessageType from this same class. recordFields is nested repeatedly, both here and by the other
 * schema classes. Every instance is created by the field initializers before the static block
 * runs, so a set can be nested before its own fields are added.
 */
package com.google.messages.cache.proto.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Collection of message field sets.
 */
public final class CacheRecordFields {
  public static final MessageType baseFields = new MessageType();
  public static final MessageType userFields = new MessageType();
  public static final MessageType recordFields = new MessageType();
  public static final MessageType headerFields = new MessageType();
  public static final MessageType bodyFields = new MessageType();
  public static final MessageType sessionFields = new MessageType();
  public static final MessageType tokenFields = new MessageType();
  public static final MessageType signalFields = new MessageType();
  public static final MessageType eventFields = new MessageType();
  public static final MessageType metricFields = new MessageType();
  public static final MessageType flagFields = new MessageType();
  public static final MessageType detailFields = new MessageType();
  public static final MessageType summaryFields = new MessageType();
  public static final MessageType timestampFields = new MessageType();
  public static final MessageType countFields = new MessageType();
  public static final MessageType optionFields = new MessageType();
  public static final MessageType nestedFields = new MessageType();
  public static final MessageType extraFields = new MessageType();
  public static final MessageType ttlFields = new MessageType();
  public static final MessageType retryFields = new MessageType();
  public static final MessageType versionFields = new MessageType();
  public static final MessageType scopeFields = new MessageType();
  public static final MessageType modeFields = new MessageType();
  public static final MessageType keyFields = new MessageType();
  public static final MessageType groupFields = new MessageType();
  public static final MessageType levelFields = new MessageType();
  public static final MessageType itemFields = new MessageType();
  public static final MessageType entryFields = new MessageType();
  public static final MessageType pathFields = new MessageType();
  public static final MessageType rowFields = new MessageType();
  public static final MessageType cellFields = new MessageType();
  public static final MessageType markerFields = new MessageType();
  public static final MessageType shapeFields = new MessageType();
  public static final MessageType colorFields = new MessageType();
  public static final MessageType fontFields = new MessageType();
  public static final MessageType sizeFields = new MessageType();
  public static final MessageType anchorFields = new MessageType();
  public static final MessageType offsetFields = new MessageType();
  /**
   * marginFields and valueFields get no addField call in the static block, so they keep the state
   * of a new MessageType.
   */
  public static final MessageType marginFields = new MessageType();
  public static final MessageType widthFields = new MessageType();
  public static final MessageType heightFields = new MessageType();
  // Nested by EighthFieldTable and MessageFields. No reader shows their fields, so they declare none.
  public static final MessageType descriptorSet12 = new MessageType();
  public static final MessageType valueFields = new MessageType();
  static {
    // Tags 1 and 2 share a type code. recordFields, colorFields and schemas in other classes nest
    // this set, so an edit here reaches each of them.
    baseFields.addField(277, 1, null)
      .addField(277, 2, null)
      .addField(533, 3, null);
    userFields.addField(548, 1, null)
      .addField(542, 2, null);
    // recordFields uses the consecutive tags 1 to 24. Tags 12 to 16 attach Boolean constants in
    // the pattern FALSE, FALSE, TRUE, TRUE, FALSE, while tag 24 with the same type code attaches
    // null. Tag 17 nests userFields.
    recordFields.addField(539, 1, baseFields)
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(1060, 4, null)
      .addField(533, 5, null)
      .addField(548, 6, null)
      .addField(548, 7, null)
      .addField(548, 8, null)
      .addField(531, 9, null)
      .addField(548, 10, null)
      .addField(548, 11, null)
      .addField(536, 12, Boolean.FALSE)
      .addField(536, 13, Boolean.FALSE)
      .addField(536, 14, Boolean.TRUE)
      .addField(536, 15, Boolean.TRUE)
      .addField(536, 16, Boolean.FALSE)
      .addField(1051, 17, userFields)
      .addField(529, 18, null)
      .addField(548, 19, null)
      .addField(548, 20, null)
      .addField(542, 21, null)
      .addField(548, 22, null)
      .addField(533, 23, null)
      .addField(536, 24, null);
    // headerFields nests recordFields under both tag 2 and tag 3. Its tag 5 attaches Boolean.TRUE,
    // where tags 1 and 4 with the same type code attach null.
    headerFields.addField(536, 1, null)
      .addField(539, 2, recordFields)
      .addField(539, 3, recordFields)
      .addField(536, 4, null)
      .addField(536, 5, Boolean.TRUE)
      .addField(533, 6, null)
      .addField(542, 7, null);
    // bodyFields and sessionFields list the same two entries and both nest tokenFields, which is
    // filled two calls later. This works because the tokenFields object already exists.
    bodyFields.addField(531, 1, null)
      .addField(539, 2, tokenFields);
    sessionFields.addField(531, 1, null)
      .addField(539, 2, tokenFields);
    tokenFields.addField(286, 1, null);
    signalFields.addField(547, 1, null)
      .addField(548, 2, null)
      .addField(533, 3, null)
      .addField(533, 4, null);
    // Tag 2 nests signalFields under the same type code that detailFields uses for metricFields at
    // its tag 1.
    eventFields.addField(275, 1, null)
      .addField(283, 2, signalFields);
    metricFields.addField(275, 1, null)
      .addField(286, 2, null)
      .addField(536, 3, null)
      .addField(536, 4, null)
      .addField(536, 5, Boolean.FALSE)
      .addField(536, 6, Boolean.FALSE);
    flagFields.addField(542, 1, null)
      .addField(531, 2, null);
    // Tags are not added in numeric order: 27 and 28 sit between 6 and 7, and numbers such as 4,
    // 10 to 12 and 16 to 18 are skipped. Tag 23 nests rowFields, which itself nests recordFields,
    // and tags 31 and 32 both nest entryFields.
    detailFields.addField(283, 1, metricFields)
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(533, 5, null)
      .addField(533, 6, null)
      .addField(548, 27, null)
      .addField(533, 28, null)
      .addField(531, 7, null)
      .addField(533, 8, null)
      .addField(1060, 9, null)
      .addField(548, 13, null)
      .addField(531, 14, null)
      .addField(531, 15, null)
      .addField(548, 19, null)
      .addField(548, 20, null)
      .addField(1051, 23, rowFields)
      .addField(536, 26, Boolean.FALSE)
      .addField(536, 29, Boolean.FALSE)
      .addField(548, 30, null)
      .addField(1051, 31, entryFields)
      .addField(1051, 32, entryFields)
      .addField(548, 33, null);
    // summaryFields, timestampFields and modeFields each hold a single field, at tag 6, 7 and 5
    // respectively, with no tag 1.
    summaryFields.addField(548, 6, null);
    timestampFields.addField(542, 7, Long.valueOf(0L));
    countFields.addField(548, 1, null)
      .addField(548, 2, null)
      .addField(531, 3, null)
      .addField(542, 4, null)
      .addField(1054, 5, null);
    // optionFields fills tags 1 to 27 without gaps and attaches no constants. nestedFields below
    // wraps it as its only entry.
    optionFields.addField(533, 1, null)
      .addField(531, 2, null)
      .addField(531, 3, null)
      .addField(531, 4, null)
      .addField(548, 5, null)
      .addField(533, 6, null)
      .addField(531, 7, null)
      .addField(531, 8, null)
      .addField(531, 9, null)
      .addField(531, 10, null)
      .addField(542, 11, null)
      .addField(542, 12, null)
      .addField(535, 13, null)
      .addField(535, 14, null)
      .addField(533, 15, null)
      .addField(535, 16, null)
      .addField(535, 17, null)
      .addField(533, 18, null)
      .addField(533, 19, null)
      .addField(548, 20, null)
      .addField(548, 21, null)
      .addField(542, 22, null)
      .addField(542, 23, null)
      .addField(542, 24, null)
      .addField(533, 25, null)
      .addField(548, 26, null)
      .addField(548, 27, null);
    nestedFields.addField(1051, 1, optionFields);
    // Tags 8, 9 and 10 all nest ttlFields and tag 12 nests retryFields. Tags 7, 13, 15, 17 and 18
    // attach Long constants, and tags 11 and 14 attach Boolean.FALSE. ttlFields and retryFields
    // are filled just after this call, and only their references are passed here.
    extraFields.addField(277, 1, null)
      .addField(275, 2, null)
      .addField(275, 3, null)
      .addField(1054, 4, null)
      .addField(1054, 5, null)
      .addField(531, 6, null)
      .addField(533, 7, Long.valueOf(0L))
      .addField(539, 8, ttlFields)
      .addField(539, 9, ttlFields)
      .addField(539, 10, ttlFields)
      .addField(536, 11, Boolean.FALSE)
      .addField(539, 12, retryFields)
      .addField(533, 13, Long.valueOf(300L))
      .addField(536, 14, Boolean.FALSE)
      .addField(531, 15, Long.valueOf(1800000L))
      .addField(536, 16, null)
      .addField(533, 17, Long.valueOf(200L))
      .addField(531, 18, Long.valueOf(259200000L));
    // Every entry in ttlFields and retryFields attaches a Long constant rather than null.
    ttlFields.addField(533, 1, Long.valueOf(60L))
      .addField(533, 2, Long.valueOf(4L))
      .addField(531, 3, Long.valueOf(300000L));
    retryFields.addField(533, 1, Long.valueOf(50L))
      .addField(531, 2, Long.valueOf(10000L))
      .addField(533, 3, Long.valueOf(200L))
      .addField(533, 4, Long.valueOf(13L))
      .addField(533, 5, Long.valueOf(3L))
      .addField(531, 6, Long.valueOf(180000L))
      .addField(533, 7, Long.valueOf(5L));
    // scopeFields nests versionFields, which nests extraFields at tag 3, which in turn nests
    // ttlFields and retryFields. That gives three levels of nesting below scopeFields.
    versionFields.addField(548, 1, null)
      .addField(533, 2, Long.valueOf(0L))
      .addField(1051, 3, extraFields);
    scopeFields.addField(1051, 1, versionFields);
    modeFields.addField(531, 5, null);
    keyFields.addField(542, 1, null)
      .addField(542, 2, null)
      .addField(531, 3, null)
      .addField(548, 4, null);
    groupFields.addField(1051, 1, keyFields);
    levelFields.addField(531, 1, null)
      .addField(542, 2, null);
    // itemFields uses tags 1 to 5 and then 9. Tags 4 and 5 both nest recordFields, tag 1 attaches
    // Boolean.TRUE, and tags 2 and 3 attach Boolean.FALSE.
    itemFields.addField(536, 1, Boolean.TRUE)
      .addField(536, 2, Boolean.FALSE)
      .addField(536, 3, Boolean.FALSE)
      .addField(1051, 4, recordFields)
      .addField(1051, 5, recordFields)
      .addField(539, 9, groupFields);
    entryFields.addField(531, 1, null)
      .addField(548, 2, null)
      .addField(533, 4, null)
      .addField(1043, 5, null);
    pathFields.addField(531, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null);
    // rowFields is nested by detailFields and cellFields here and by
    // CacheRequestFields.budgetFields. Its tag 7 nests recordFields, so those sets reach
    // recordFields through it.
    rowFields.addField(548, 1, null)
      .addField(531, 3, null)
      .addField(548, 5, null)
      .addField(539, 7, recordFields)
      .addField(531, 8, null)
      .addField(536, 12, null)
      .addField(536, 14, null)
      .addField(548, 16, null)
      .addField(531, 18, null);
    cellFields.addField(1051, 1, rowFields);
    markerFields.addField(548, 1, null)
      .addField(548, 2, null);
    shapeFields.addField(533, 1, null);
    colorFields.addField(536, 1, null)
      .addField(531, 2, null)
      .addField(531, 3, null)
      .addField(533, 4, null)
      .addField(533, 5, null)
      .addField(533, 6, null)
      .addField(533, 7, null)
      .addField(533, 8, null)
      .addField(533, 9, null)
      .addField(548, 10, null)
      .addField(548, 11, null)
      .addField(548, 12, null)
      .addField(548, 13, null)
      .addField(548, 14, null)
      .addField(548, 15, null)
      .addField(539, 16, baseFields)
      .addField(539, 17, baseFields);
    fontFields.addField(536, 1, null);
    // sizeFields is nested from outside this class, by CacheIndexFields.tertiaryFields and
    // CacheRequestFields.geoFields.
    sizeFields.addField(286, 1, null)
      .addField(533, 2, null);
    anchorFields.addField(536, 1, null)
      .addField(536, 2, Boolean.TRUE);
    offsetFields.addField(536, 1, null);
    widthFields.addField(531, 1, null);
    heightFields.addField(539, 1, recordFields)
      .addField(539, 2, recordFields);
  }
}
