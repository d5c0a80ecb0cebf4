package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class ReviewFieldSchema {
  public static final MessageType reviewFields = new MessageType();

  static {
    // Tag 4 nests alertFields; tag 11 passes null where fields of the same type elsewhere carry
    // Long defaults.
    reviewFields.addField(548, 1, null).addField(548, 7, null).addField(548, 2,
        null).addField(548, 12, null).addField(539, 4,
        com.google.geo.schema.common.AlertFieldSchema.alertFields).addField(536, 5,
        null).addField(536, 6, null).addField(548, 8, null).addField(548, 9,
        null).addField(548, 10, null).addField(542, 11, null);
  }
}
