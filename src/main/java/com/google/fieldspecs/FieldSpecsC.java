package com.google.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by FieldTable. No reader shows its fields, so it declares none.
 */
public final class FieldSpecsC {
  public static final MessageType eighthFields = new MessageType();
}
