/*
 * Defines request-side schemas built mostly from the record schemas in CacheRecordFields, with
 * RecordFieldSet and ResultFieldSet also nested by campaignFields. The static block triggers the
 * initialization of each class it reads from. adFields, viewFields, keywordFields and
 * platformFields get no addField call, so they stay as newly constructed objects.
 */
package com.google.messages.cache.proto.schema;

import com.google.data.proto.schema.types.RecordFieldSet;
import com.google.data.proto.schema.types.ResultFieldSet;
import com.google.googlenav.common.io.proto.MessageType;

/**
 * Collection of message field sets.
 */
public final class CacheRequestFields {
  public static final MessageType adFields = new MessageType();
  public static final MessageType bidFields = new MessageType();
  public static final MessageType clickFields = new MessageType();
  public static final MessageType viewFields = new MessageType();
  public static final MessageType impressionFields = new MessageType();
  public static final MessageType campaignFields = new MessageType();
  public static final MessageType budgetFields = new MessageType();
  public static final MessageType targetFields = new MessageType();
  public static final MessageType keywordFields = new MessageType();
  public static final MessageType geoFields = new MessageType();
  public static final MessageType dayFields = new MessageType();
  public static final MessageType channelFields = new MessageType();
  public static final MessageType deviceFields = new MessageType();
  public static final MessageType languageFields = new MessageType();
  public static final MessageType regionFields = new MessageType();
  public static final MessageType platformFields = new MessageType();
  static {
    bidFields.addField(548, 4, null);
    clickFields.addField(548, 1, null);
    impressionFields.addField(536, 1, null);
    // campaignFields is the widest set here. Tags 2, 10, 11 and 12 nest schemas from three other
    // classes, and tags 7 and 8 are skipped.
    campaignFields.addField(548, 1, null)
      .addField(539, 2, CacheRecordFields.recordFields)
      .addField(1054, 3, null)
      .addField(536, 4, null)
      .addField(548, 5, null)
      .addField(531, 6, null)
      .addField(536, 9, null)
      .addField(539, 10, CacheRecordFields.groupFields)
      .addField(539, 11, RecordFieldSet.recordFields)
      .addField(1051, 12, ResultFieldSet.resultFields);
    budgetFields.addField(539, 1, CacheRecordFields.rowFields);
    // targetFields nests CacheRecordFields.itemFields at tag 1 and recordFields at tags 2 to 5,
    // all four of those under one type code.
    targetFields.addField(539, 1, CacheRecordFields.itemFields)
      .addField(1051, 2, CacheRecordFields.recordFields)
      .addField(1051, 3, CacheRecordFields.recordFields)
      .addField(1051, 4, CacheRecordFields.recordFields)
      .addField(1051, 5, CacheRecordFields.recordFields);
    // geoFields nests itemFields, recordFields and sizeFields, one per tag, all under the same
    // type code.
    geoFields.addField(539, 1, CacheRecordFields.itemFields)
      .addField(539, 2, CacheRecordFields.recordFields)
      .addField(539, 3, CacheRecordFields.sizeFields);
    dayFields.addField(536, 1, null);
    channelFields.addField(1051, 1, CacheRecordFields.recordFields);
    deviceFields.addField(536, 3, null)
      .addField(548, 4, null);
    // Like deviceFields, languageFields numbers its tags 3 and 4, with no tags 1 and 2. Tag 3
    // reaches rowFields through CacheRecordFields.cellFields.
    languageFields.addField(539, 3, CacheRecordFields.cellFields)
      .addField(548, 4, null);
    regionFields.addField(1043, 1, null);
  }
}
