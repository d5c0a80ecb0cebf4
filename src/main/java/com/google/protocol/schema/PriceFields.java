package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by FareFields.fareAttributeField tag 5. No reader shows its fields, so it
 * declares none.
 */
public final class PriceFields {
  public static final MessageType priceType = new MessageType();
}
