/*
 * Defines linkTarget, then link, which nests it under number 101, then linkList, which nests link;
 * each must stay below the type it refers to.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class LinkProtos {
  public static final MessageType linkTarget
      = new MessageType()
          .addField(277, 1, null)
          .addField(533, 2, null)
          .addField(529, 3, null)
          .addField(529, 4, null);

  public static final MessageType link
      = new MessageType()
          .addField(275, 1, null)
          .addField(292, 2, null)
          .addField(542, 3, null)
          .addField(539, 101, LinkProtos.linkTarget);

  public static final MessageType linkList
      = new MessageType()
          .addField(1051, 1, LinkProtos.link);
}
