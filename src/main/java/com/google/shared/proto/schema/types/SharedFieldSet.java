package com.google.shared.proto.schema.types;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by CacheFieldSet. No reader shows its fields, so it declares none.
 */
public final class SharedFieldSet {
  public static final MessageType baseFields = new MessageType();
}
