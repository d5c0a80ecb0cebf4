package com.google.protobuf;

/**
 * Stand-in for the message runtime's enum value descriptor under its short name; see
 * {@link Descriptors}. The runtime hands out only this class.
 */
public final class cy extends Descriptors.EnumValueDescriptor {
  cy(int index, cx type) {
    super(index, type);
  }
}
