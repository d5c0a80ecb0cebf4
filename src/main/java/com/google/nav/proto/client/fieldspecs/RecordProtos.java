/*
 * Defines record, a twelve-field flat schema, recordRef, and recordSet, which nests both.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class RecordProtos {
  public static final MessageType record
      = new MessageType()
          .addField(292, 1, null)
          .addField(548, 2, null)
          .addField(533, 3, null)
          .addField(533, 4, null)
          .addField(533, 5, null)
          .addField(536, 6, null)
          .addField(533, 7, null)
          .addField(531, 8, null)
          .addField(545, 9, null)
          .addField(533, 10, null)
          .addField(542, 11, null)
          .addField(533, 12, null);

  public static final MessageType recordRef
      = new MessageType()
          .addField(292, 1, null)
          .addField(533, 2, null);

  /**
   * Fields are added in the order 1, 2, 5, 4, 3, so the call order here does not follow the
   * numbers; only field 3 is given a value, Long 0.
   */
  public static final MessageType recordSet
      = new MessageType()
          .addField(275, 1, null)
          .addField(1051, 2, RecordProtos.record)
          .addField(533, 5, null)
          .addField(1051, 4, RecordProtos.recordRef)
          .addField(533, 3, Long.valueOf(0L));
}
