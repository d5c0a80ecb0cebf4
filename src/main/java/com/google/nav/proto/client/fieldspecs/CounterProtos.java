/*
 * Defines counters, a flat schema of twelve fields, and counterGroup, which nests counters under
 * three of its five fields.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class CounterProtos {
  public static final MessageType counters
      = new MessageType()
          .addField(533, 1, Long.valueOf(-1L))
          .addField(533, 2, Long.valueOf(-1L))
          .addField(533, 3, Long.valueOf(-1L))
          .addField(533, 4, Long.valueOf(-1L))
          .addField(533, 5, Long.valueOf(-9999L))
          .addField(533, 6, Long.valueOf(0L))
          .addField(533, 7, Long.valueOf(-1L))
          .addField(533, 8, Long.valueOf(-1L))
          .addField(539, 9, PointProtos.point)
          .addField(542, 10, null)
          .addField(533, 11, null)
          .addField(533, 12, null);

  /**
   * counters must stay declared above this field, because static fields initialize in textual
   * order and a qualified reference to a later one would read null.
   */
  public static final MessageType counterGroup
      = new MessageType()
          .addField(283, 1, CounterProtos.counters)
          .addField(275, 2, null)
          .addField(1051, 3, CounterProtos.counters)
          .addField(1051, 4, CounterProtos.counters)
          .addField(533, 5, Long.valueOf(0L));
}
