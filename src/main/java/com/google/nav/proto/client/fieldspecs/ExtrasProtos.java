/*
 * Defines the extras schema, whose field 3 nests ItemProtos.itemGroup and whose other fields carry
 * either null or a boxed Boolean or Long.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class ExtrasProtos {
  public static final MessageType extras
      = new MessageType()
          .addField(533, 1, null)
          .addField(536, 2, Boolean.TRUE)
          .addField(1051, 3, ItemProtos.itemGroup)
          .addField(536, 4, Boolean.FALSE)
          .addField(1060, 5, null)
          .addField(536, 6, Boolean.TRUE)
          .addField(532, 7, Long.valueOf(0L));
}
