package com.google.protobuf;

/**
 * Stand-in for the message runtime's file descriptor under its short name; see
 * {@link Descriptors}. The runtime hands out only this class.
 */
public final class cz extends Descriptors.FileDescriptor {
  cz() {}
}
