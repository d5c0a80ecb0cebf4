package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class NoticeFieldSchema {
  public static final MessageType noticeFields = new MessageType();

  static {
    // Nested by placeFields under tag 15; every field passes null.
    noticeFields.addField(548, 1, null).addField(548, 2, null).addField(536, 3, null);
  }
}
