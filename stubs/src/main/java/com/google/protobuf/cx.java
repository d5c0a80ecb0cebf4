package com.google.protobuf;

/**
 * Stand-in for the message runtime's enum descriptor under its short name; see
 * {@link Descriptors}. The runtime hands out only this class.
 */
public final class cx extends Descriptors.EnumDescriptor {
  cx() {}
}
