package com.google.geo.schema.stop;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class StopTimeFieldSchema {
  public static final MessageType stopTimeFields = new MessageType();

  static {
    // Nested by StopFieldSchema.stopFields under tag 13; both fields pass null.
    stopTimeFields.addField(536, 1, null).addField(548, 2, null);
  }
}
