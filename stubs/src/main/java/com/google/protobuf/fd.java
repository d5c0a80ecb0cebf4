package com.google.protobuf;

/**
 * Stand-in for the message runtime's helpers for generated code under their short name; see
 * {@link Internal}.
 */
public final class fd extends Internal {
  private fd() {}
}
