package com.google.protobuf;

/**
 * Stand-in for the message runtime's message type descriptor under its short name; see
 * {@link Descriptors}. The runtime hands out only this class.
 */
public final class cu extends Descriptors.Descriptor {
  cu() {}
}
