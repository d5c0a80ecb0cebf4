package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Place details, nested by ResponseFieldSchema.requestFields tag 7 and routeFields tags 24 and 25.
 * Tag 2 is the name, tag 4 the address lines and tag 119 the numeric place id.
 */
public final class RawResponseFields {
  public static final MessageType clientSettingsFields = new MessageType();

  static {
    clientSettingsFields
      .addField(548, 2, null)
      .addField(1060, 4, null)
      .addField(531, 119, null);
  }
}
