package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * Many MessageFields descriptors nest this one instance at tag 2, so a single edit here reaches
 * all of them.
 */
public final class HeaderFields {
  public static final ProtoBufType fieldDescriptor01 = new ProtoBufType();

  static {
    fieldDescriptor01.addElement(286, 1, null);
  }
}
