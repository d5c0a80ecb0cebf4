/*
 * Defines the bounds schema: two fields, numbered 1 and 2, that each nest PointProtos.point.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class BoundsProtos {
  public static final MessageType bounds
      = new MessageType()
          .addField(283, 1, PointProtos.point)
          .addField(283, 2, PointProtos.point);
}
