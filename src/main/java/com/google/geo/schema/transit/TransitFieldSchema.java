/*
 * Fills five transit schemas; translationFields nests the other four, calendar, frequency,
 * transfer and agency, under tags 2 to 5, all of type 1051 with no defaults.
 */
package com.google.geo.schema.transit;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class TransitFieldSchema {
  public static final MessageType agencyFields = new MessageType();
  public static final MessageType calendarFields = new MessageType();
  public static final MessageType frequencyFields = new MessageType();
  public static final MessageType transferFields = new MessageType();
  public static final MessageType translationFields = new MessageType();

  static {
    agencyFields.addField(292, 1, null).addField(548, 2, null);
    calendarFields.addField(533, 2, null).addField(1045, 3, null).addField(533, 4,
        null).addField(533, 16, null);
    frequencyFields.addField(547, 1, null).addField(533, 2, null).addField(533, 3, null);
    // Tags 1 and 2 share type 279, tags 3 and 4 type 547, and tags 5 and 6 type 1045, all with a
    // null third argument.
    transferFields.addField(279, 1, null).addField(279, 2, null).addField(547, 3,
        null).addField(547, 4, null).addField(1045, 5, null).addField(1045, 6, null);
    translationFields.addField(277, 1, null).addField(1051, 2, calendarFields).addField(1051, 3,
        frequencyFields).addField(1051, 4, transferFields).addField(1051, 5, agencyFields);
  }
}
