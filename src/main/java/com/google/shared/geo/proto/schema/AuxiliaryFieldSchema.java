package com.google.shared.geo.proto.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by the geo trip schema. No reader shows its fields, so it declares none.
 */
public final class AuxiliaryFieldSchema {
  public static final MessageType auxiliaryFields = new MessageType();
}
