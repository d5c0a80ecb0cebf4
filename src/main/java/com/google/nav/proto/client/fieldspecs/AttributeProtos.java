/*
 * Declares one MessageType schema, attribute, built by a chain of four addField calls with no
 * nested types.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class AttributeProtos {
  public static final MessageType attribute
      = new MessageType()
          .addField(542, 1, null)
          .addField(533, 2, null)
          .addField(533, 3, null)
          .addField(533, 4, null);
}
