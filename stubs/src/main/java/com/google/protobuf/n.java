package com.google.protobuf;

/**
 * Stand-in for the message runtime's wire reader under its short name; see
 * {@link CodedInputStream}. The runtime hands out only this class.
 */
public final class n extends CodedInputStream {
  n(byte[] buffer, int offset, int length) {
    super(buffer, offset, length);
  }
}
