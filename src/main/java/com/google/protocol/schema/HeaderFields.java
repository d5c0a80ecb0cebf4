/*
 * A one-element layout, type 286 at tag 1, that MessageFields descriptors nest at tag 2.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class HeaderFields {
  public static final MessageType fieldDescriptor01 = new MessageType();

  static {
    fieldDescriptor01.addField(286, 1, null);
  }
}
