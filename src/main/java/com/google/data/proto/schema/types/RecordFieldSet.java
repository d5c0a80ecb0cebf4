package com.google.data.proto.schema.types;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by CacheRequestFields. No reader shows its fields, so it declares none.
 */
public final class RecordFieldSet {
  public static final MessageType recordFields = new MessageType();
}
