/*
 * Defines response, the schema that gathers many of the others: counter groups, record sets,
 * items, views, links, keys, usage reports, listings, queries, paths and extras, each taken from
 * its own class.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class ResponseProtos {
  /**
   * Field 10 alone is given a value, Long 15; the numbers jump from 14 to 99 for extras.
   */
  public static final MessageType response
      = new MessageType()
          .addField(539, 1, CounterProtos.counterGroup)
          .addField(539, 2, RecordProtos.recordSet)
          .addField(539, 3, ItemProtos.item)
          .addField(539, 4, ViewProtos.view)
          .addField(539, 5, LinkProtos.linkList)
          .addField(1045, 6, null)
          .addField(1059, 7, null)
          .addField(539, 8, QueryProtos.key)
          .addField(539, 9, UsageProtos.usageReport)
          .addField(533, 10, Long.valueOf(15L))
          .addField(539, 11, ListingProtos.listingList)
          .addField(1051, 12, QueryProtos.query)
          .addField(539, 13, PathProtos.path)
          .addField(546, 14, null)
          .addField(539, 99, ExtrasProtos.extras);
}
