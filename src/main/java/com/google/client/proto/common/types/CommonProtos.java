package com.google.client.proto.common.types;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by the nav PlaceProtos. No reader shows its fields, so it declares none.
 */
public final class CommonProtos {
  public static final MessageType metadata = new MessageType();
}
