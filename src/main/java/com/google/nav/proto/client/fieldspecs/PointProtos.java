/*
 * Defines point, two fields numbered 1 and 2 with the same first argument and no value.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class PointProtos {
  public static final MessageType point
      = new MessageType()
          .addField(279, 1, null)
          .addField(279, 2, null);
}
