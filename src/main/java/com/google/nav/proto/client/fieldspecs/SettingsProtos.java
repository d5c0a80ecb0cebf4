/*
 * Defines settings, one flat schema whose every field carries a boxed value, Long for most and
 * Boolean for numbers 2 and 5 through 8, and which nests no other type.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class SettingsProtos {
  /**
   * The numbers skip 9 and 10, 19 and 20, 25 through 30, and 33; field 3 is the only one whose
   * first argument is 532.
   */
  public static final MessageType settings
      = new MessageType()
          .addField(533, 1, Long.valueOf(0L))
          .addField(536, 2, Boolean.FALSE)
          .addField(532, 3, Long.valueOf(604800L))
          .addField(533, 4, Long.valueOf(86400L))
          .addField(536, 5, Boolean.FALSE)
          .addField(536, 6, Boolean.FALSE)
          .addField(536, 7, Boolean.FALSE)
          .addField(536, 8, Boolean.FALSE)
          .addField(533, 11, Long.valueOf(0L))
          .addField(533, 12, Long.valueOf(0L))
          .addField(533, 13, Long.valueOf(100L))
          .addField(533, 14, Long.valueOf(300L))
          .addField(533, 15, Long.valueOf(172800L))
          .addField(533, 16, Long.valueOf(172800L))
          .addField(533, 17, Long.valueOf(600L))
          .addField(533, 18, Long.valueOf(180L))
          .addField(533, 21, Long.valueOf(600L))
          .addField(533, 22, Long.valueOf(76800L))
          .addField(533, 23, Long.valueOf(1260L))
          .addField(533, 24, Long.valueOf(120L))
          .addField(533, 31, Long.valueOf(600L))
          .addField(533, 32, Long.valueOf(86400L))
          .addField(533, 34, Long.valueOf(12800L))
          .addField(533, 35, Long.valueOf(14400L))
          .addField(533, 36, Long.valueOf(1260L))
          .addField(533, 37, Long.valueOf(86400L))
          .addField(533, 38, Long.valueOf(120L))
          .addField(533, 39, Long.valueOf(86400L));
}
