/*
 * Defines indexLists, then view, which nests it and BoundsProtos.bounds; every scalar field of
 * view carries a boxed Long or Boolean, up to number 9998.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class ViewProtos {
  public static final MessageType indexLists
      = new MessageType()
          .addField(1045, 1, null)
          .addField(1045, 2, null);

  public static final MessageType view
      = new MessageType()
          .addField(535, 1, Long.valueOf(1L))
          .addField(536, 2, Boolean.FALSE)
          .addField(539, 3, BoundsProtos.bounds)
          .addField(533, 4, Long.valueOf(0L))
          .addField(539, 5, ViewProtos.indexLists)
          .addField(536, 6, Boolean.FALSE)
          .addField(536, 9998, Boolean.FALSE);
}
