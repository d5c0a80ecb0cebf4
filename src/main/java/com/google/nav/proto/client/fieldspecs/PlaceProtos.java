/*
 * Defines placeExtension, which wraps CommonProtos.metadata, then place, which nests it under
 * number 9999 along with TextEntryProtos.textEntryList, BoundsProtos.bounds and PointProtos.point.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.client.proto.common.types.CommonProtos;
import com.google.googlenav.common.io.proto.MessageType;

public final class PlaceProtos {
  public static final MessageType placeExtension
      = new MessageType()
          .addField(539, 1, CommonProtos.metadata);

  public static final MessageType place
      = new MessageType()
          .addField(292, 1, null)
          .addField(277, 2, null)
          .addField(283, 3, TextEntryProtos.textEntryList)
          .addField(539, 4, BoundsProtos.bounds)
          .addField(539, 5, PointProtos.point)
          .addField(548, 6, null)
          .addField(539, 9999, PlaceProtos.placeExtension);

  /**
   * placeReference has three scalar fields and nests no other type.
   */
  public static final MessageType placeReference
      = new MessageType()
          .addField(292, 1, null)
          .addField(277, 2, null)
          .addField(548, 3, null);
}
