/*
 * Defines textEntry, three scalar fields, and textEntryList, which holds one scalar field and
 * nests textEntry under number 2.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class TextEntryProtos {
  public static final MessageType textEntry
      = new MessageType()
          .addField(292, 1, null)
          .addField(277, 2, null)
          .addField(548, 3, null);

  public static final MessageType textEntryList
      = new MessageType()
          .addField(1060, 1, null)
          .addField(1051, 2, TextEntryProtos.textEntry);
}
