/*
 * Fills the shared alertFields schema with tags 1 to 5, all of type 548 with a null third
 * argument, added in the order 4, 1, 5, 2, 3.
 */
package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class AlertFieldSchema {
  public static final MessageType alertFields = new MessageType();

  static {
    alertFields.addField(548, 4, null).addField(548, 1, null).addField(548, 5,
        null).addField(548, 2, null).addField(548, 3, null);
  }
}
