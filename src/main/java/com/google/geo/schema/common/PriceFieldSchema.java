package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class PriceFieldSchema {
  public static final MessageType priceFields = new MessageType();
  public static final MessageType priceExtraFields = new MessageType();

  static {
    // Both fields default to 0, passed as Long even for the second, differently typed field.
    priceFields.addField(542, 1, Long.valueOf(0L)).addField(532, 2,
        Long.valueOf(0L));
    // Tag 2 nests priceFields; tripFields nests this under tag 4.
    priceExtraFields.addField(1054, 1, null).addField(539, 2, priceFields).addField(542, 3,
        null).addField(1054, 4, null).addField(1054, 5, null).addField(1054, 6,
        null).addField(548, 7, null);
  }
}
