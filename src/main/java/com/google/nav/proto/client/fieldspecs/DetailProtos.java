/*
 * Defines the detail schemas as plain static fields, from leaf types such as statistics, range and
 * counts up to details, which nests them. Each initializer runs in textual order when the class is
 * initialized, so every type a field refers to must be declared above it.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class DetailProtos {
  public static final MessageType statistics
      = new MessageType()
          .addField(533, 1, null)
          .addField(533, 2, null)
          .addField(533, 3, null)
          .addField(533, 4, null)
          .addField(533, 5, null)
          .addField(533, 6, null)
          .addField(533, 7, null);

  public static final MessageType summary
      = new MessageType()
          .addField(542, 1, null)
          .addField(542, 2, null)
          .addField(533, 3, null)
          .addField(533, 4, null);

  public static final MessageType entry
      = new MessageType()
          .addField(542, 1, null)
          .addField(542, 2, Long.valueOf(1L))
          .addField(533, 3, null);

  /**
   * entry is declared above, so it is already built here; moving entryList higher would hand
   * addField a null.
   */
  public static final MessageType entryList
      = new MessageType()
          .addField(1051, 1, DetailProtos.entry);

  public static final MessageType range
      = new MessageType()
          .addField(533, 1, null)
          .addField(533, 2, null);

  /**
   * The same range instance is reused as the nested type for all three fields.
   */
  public static final MessageType rangeSet
      = new MessageType()
          .addField(539, 1, DetailProtos.range)
          .addField(539, 2, DetailProtos.range)
          .addField(539, 3, DetailProtos.range);

  public static final MessageType counts
      = new MessageType()
          .addField(533, 1, null)
          .addField(533, 2, null)
          .addField(533, 3, null)
          .addField(533, 4, null);

  /**
   * details reuses statistics under numbers 3, 4 and 11, and takes summary, entryList, rangeSet
   * and counts from the fields above.
   */
  public static final MessageType details
      = new MessageType()
          .addField(275, 1, null)
          .addField(277, 2, null)
          .addField(539, 3, DetailProtos.statistics)
          .addField(539, 4, DetailProtos.statistics)
          .addField(1051, 5, DetailProtos.summary)
          .addField(533, 6, null)
          .addField(533, 7, null)
          .addField(533, 8, null)
          .addField(533, 9, null)
          .addField(533, 10, null)
          .addField(539, 11, DetailProtos.statistics)
          .addField(539, 12, DetailProtos.entryList)
          .addField(539, 13, DetailProtos.rangeSet)
          .addField(533, 14, null)
          .addField(533, 15, null)
          .addField(539, 16, DetailProtos.counts);
}
