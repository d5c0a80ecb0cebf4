/*
 * Defines three index schemas as MessageType objects filled in a static block. primaryFields holds
 * tags 1 to 13, secondaryFields nests primaryFields under tag 1, and all three sets nest schemas
 * from CacheRecordFields, whose initialization this block triggers.
 */
package com.google.messages.cache.proto.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Collection of message field sets.
 */
public final class CacheIndexFields {
  public static final MessageType primaryFields = new MessageType();
  public static final MessageType secondaryFields = new MessageType();
  public static final MessageType tertiaryFields = new MessageType();
  static {
    primaryFields.addField(539, 1, CacheRecordFields.baseFields)
      .addField(542, 2, null)
      .addField(531, 3, null)
      .addField(530, 4, null)
      .addField(530, 5, null)
      .addField(529, 6, null)
      .addField(530, 7, null)
      .addField(533, 8, null)
      .addField(533, 9, Long.valueOf(-1L))
      .addField(536, 10, null)
      .addField(536, 11, null)
      .addField(548, 12, null)
      .addField(533, 13, null);
    // primaryFields is filled above before it is nested here, though only a reference to the same
    // object is passed either way.
    secondaryFields.addField(1051, 1, primaryFields)
      .addField(548, 2, null)
      .addField(533, 3, null)
      .addField(1043, 4, null)
      .addField(533, 5, null)
      .addField(1051, 6, CacheRecordFields.flagFields)
      .addField(533, 7, null);
    tertiaryFields.addField(539, 1, CacheRecordFields.sizeFields)
      .addField(536, 2, null)
      .addField(536, 3, null)
      .addField(536, 4, null);
  }
}
