/*
 * Declares usage-report schemas in the same two phases as ItemProtos: all eight fields get an
 * empty MessageType, then the static block adds fields to each. usageReport is filled first yet
 * already names recentStats, dailyStats and the rest, which relies on those objects existing
 * before the block runs and being filled further down. It also pulls in
 * CounterProtos.counterGroup, RecordProtos.recordSet and ItemProtos.item.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class UsageProtos {
  public static final MessageType usageReport = new MessageType();
  public static final MessageType recentStats = new MessageType();
  public static final MessageType dailyStats = new MessageType();
  public static final MessageType totalStats = new MessageType();
  public static final MessageType extendedStats = new MessageType();
  public static final MessageType sample = new MessageType();
  public static final MessageType sampleSet = new MessageType();
  public static final MessageType summaryStats = new MessageType();

  // All types are created first so that they can refer to each other regardless of order.
  static {
    // extendedStats appears twice, under 5 and under 9, with different first arguments.
    usageReport
          .addField(531, 1, null)
          .addField(1051, 2, UsageProtos.recentStats)
          .addField(1051, 3, UsageProtos.dailyStats)
          .addField(1051, 4, UsageProtos.totalStats)
          .addField(1051, 5, UsageProtos.extendedStats)
          .addField(1051, 6, CounterProtos.counterGroup)
          .addField(1051, 7, RecordProtos.recordSet)
          .addField(1051, 8, ItemProtos.item)
          .addField(539, 9, UsageProtos.extendedStats)
          .addField(1051, 10, UsageProtos.sampleSet)
          .addField(1051, 11, UsageProtos.summaryStats);

    // recentStats, dailyStats and totalStats have identical field lists, but they are separate
    // objects, so each must be edited on its own.
    recentStats
          .addField(530, 1, null)
          .addField(530, 2, null)
          .addField(530, 3, null)
          .addField(533, 4, null)
          .addField(533, 5, Long.valueOf(0L))
          .addField(533, 6, Long.valueOf(0L))
          .addField(533, 7, Long.valueOf(0L))
          .addField(533, 8, Long.valueOf(0L));

    dailyStats
          .addField(530, 1, null)
          .addField(530, 2, null)
          .addField(530, 3, null)
          .addField(533, 4, null)
          .addField(533, 5, Long.valueOf(0L))
          .addField(533, 6, Long.valueOf(0L))
          .addField(533, 7, Long.valueOf(0L))
          .addField(533, 8, Long.valueOf(0L));

    totalStats
          .addField(530, 1, null)
          .addField(530, 2, null)
          .addField(530, 3, null)
          .addField(533, 4, null)
          .addField(533, 5, Long.valueOf(0L))
          .addField(533, 6, Long.valueOf(0L))
          .addField(533, 7, Long.valueOf(0L))
          .addField(533, 8, Long.valueOf(0L));

    // extendedStats follows the same pattern but has nine fields, with field 7 carrying no value.
    extendedStats
          .addField(530, 1, null)
          .addField(530, 2, null)
          .addField(530, 3, null)
          .addField(533, 4, null)
          .addField(533, 5, Long.valueOf(0L))
          .addField(533, 6, Long.valueOf(0L))
          .addField(530, 7, null)
          .addField(533, 8, Long.valueOf(0L))
          .addField(533, 9, Long.valueOf(0L));

    sample
          .addField(533, 1, null)
          .addField(530, 2, null)
          .addField(530, 3, null)
          .addField(530, 4, null);

    // sampleSet nests sample, which is filled just above, though the order within this block would
    // not matter.
    sampleSet
          .addField(533, 1, null)
          .addField(1051, 2, UsageProtos.sample);

    summaryStats
          .addField(530, 1, null)
          .addField(533, 2, null)
          .addField(533, 3, Long.valueOf(0L))
          .addField(533, 4, Long.valueOf(0L));
  }
}
