package com.google.protobuf;

/**
 * Stand-in for the message runtime's unknown field set builder under its short name; see
 * {@link UnknownFieldSet.Builder}. The runtime hands out only this class.
 */
public final class hq extends UnknownFieldSet.Builder {
  hq() {}
}
