package com.google.shared.geo.proto.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by the geo trip and service schemas. No reader shows its fields, so it
 * declares none.
 */
public final class SharedFieldSchema {
  public static final MessageType sharedFields = new MessageType();
}
