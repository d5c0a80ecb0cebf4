/*
 * Defines tag and listing, which nests tag under numbers 11, 12 and 13 alongside
 * PointProtos.point, RecordProtos.record and CounterProtos.counters, plus listingList wrapping
 * listing.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class ListingProtos {
  public static final MessageType tag
      = new MessageType()
          .addField(292, 1, null)
          .addField(529, 2, null);

  /**
   * tag must stay declared above listing, as static fields initialize in textual order; the
   * numbers here go from 7 straight to 9.
   */
  public static final MessageType listing
      = new MessageType()
          .addField(292, 1, null)
          .addField(548, 2, null)
          .addField(548, 3, null)
          .addField(548, 4, null)
          .addField(548, 5, null)
          .addField(548, 6, null)
          .addField(539, 7, PointProtos.point)
          .addField(1051, 9, RecordProtos.record)
          .addField(1051, 10, CounterProtos.counters)
          .addField(1051, 11, ListingProtos.tag)
          .addField(1051, 12, ListingProtos.tag)
          .addField(1051, 13, ListingProtos.tag)
          .addField(548, 14, null)
          .addField(531, 15, null);

  public static final MessageType listingList
      = new MessageType()
          .addField(1051, 1, ListingProtos.listing);
}
