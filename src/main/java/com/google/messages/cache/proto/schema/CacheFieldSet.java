/*
 * Builds a set of message schemas, one MessageType per public static field, and fills them in a
 * single static block the first time the class is initialized. Each addField call passes a type
 * code, a tag number and a third argument that is null, a Long constant, or another MessageType
 * that the field nests. The calls chain because addField returns the schema it was called on.
 * Several entries nest schemas held by CacheRecordFields and SharedFieldSet, so running this block
 * also initializes those classes when it first reads from them.
 */
package com.google.messages.cache.proto.schema;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.shared.proto.schema.types.SharedFieldSet;

/**
 * Collection of message field sets.
 */
public final class CacheFieldSet {
  public static final MessageType fetchFields = new MessageType();
  public static final MessageType listFields = new MessageType();
  public static final MessageType tileFields = new MessageType();
  public static final MessageType syncFields = new MessageType();
  public static final MessageType routeFields = new MessageType();
  public static final MessageType placeFields = new MessageType();
  /**
   * Along with labelFields, badgeFields and rowMetadataField, this schema gets no addField call in
   * the static block, so it keeps the state of a newly constructed MessageType.
   */
  public static final MessageType photoFields = new MessageType();
  public static final MessageType reviewFields = new MessageType();
  public static final MessageType ratingFields = new MessageType();
  public static final MessageType hoursFields = new MessageType();
  public static final MessageType priceFields = new MessageType();
  public static final MessageType contactFields = new MessageType();
  public static final MessageType addressFields = new MessageType();
  public static final MessageType zoneFields = new MessageType();
  public static final MessageType labelFields = new MessageType();
  public static final MessageType imageFields = new MessageType();
  public static final MessageType linkFields = new MessageType();
  public static final MessageType badgeFields = new MessageType();
  public static final MessageType statusFields = new MessageType();
  public static final MessageType timeFields = new MessageType();
  public static final MessageType distanceFields = new MessageType();
  // Nested by EighthFieldTable. No reader shows their fields, so they declare none.
  public static final MessageType descriptorSet28 = new MessageType();
  public static final MessageType rowMetadataField = new MessageType();
  static {
    fetchFields.addField(292, 2, null);
    // Tags here run 2, 4, 5, 11, and the gaps are kept as they are. Tag 5 nests
    // CacheRecordFields.recordFields, and that class runs its own static block the first time this
    // line reads from it.
    listFields.addField(536, 2, null)
      .addField(548, 4, null)
      .addField(539, 5, CacheRecordFields.recordFields)
      .addField(548, 11, null);
    tileFields.addField(539, 1, SharedFieldSet.baseFields);
    syncFields.addField(548, 5, null);
    routeFields.addField(539, 1, SharedFieldSet.baseFields);
    placeFields.addField(548, 1, null)
      .addField(542, 2, null)
      .addField(531, 4, null)
      .addField(531, 5, null);
    // The third argument here is the Long -1 instead of null, and priceFields uses the same value
    // for its tag 3.
    reviewFields.addField(531, 4, Long.valueOf(-1L));
    ratingFields.addField(539, 2, SharedFieldSet.baseFields);
    hoursFields.addField(531, 3, null);
    priceFields.addField(531, 3, Long.valueOf(-1L));
    contactFields.addField(1051, 2, SharedFieldSet.baseFields);
    addressFields.addField(531, 2, null);
    zoneFields.addField(531, 3, null);
    imageFields.addField(548, 4, null);
    linkFields.addField(548, 1, null);
    statusFields.addField(533, 2, null);
    timeFields.addField(536, 1, null);
    // Tags 1 and 2 share one type code and both nest CacheRecordFields.detailFields, so the same
    // schema object describes both fields.
    distanceFields.addField(539, 1, CacheRecordFields.detailFields)
      .addField(539, 2, CacheRecordFields.detailFields);
  }
}
