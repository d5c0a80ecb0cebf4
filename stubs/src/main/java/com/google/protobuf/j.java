package com.google.protobuf;

/**
 * Stand-in for the message runtime's byte string under its short name; see {@link ByteString}.
 * The runtime hands out only this class.
 */
public final class j extends ByteString {
  j(byte[] bytes) {
    super(bytes);
  }
}
