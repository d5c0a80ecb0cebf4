// Stand-in for the micro protobuf runtime's immutable byte string, rebuilt from the calls that the
// micro message classes make (the maker's runtime may not be used).
package com.google.protobuf.micro;

/** An immutable sequence of bytes, the value of a micro message's bytes field. */
public final class ByteStringMicro {
  /** The empty byte string. */
  public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);
  /** Short name of {@link #EMPTY}. */
  public static final ByteStringMicro a = EMPTY;

  private final byte[] bytes;

  private ByteStringMicro(byte[] bytes) {
    this.bytes = bytes;
  }

  /** Wraps bytes that the caller hands over and no longer changes. */
  static ByteStringMicro wrap(byte[] data) {
    return data.length == 0 ? EMPTY : new ByteStringMicro(data);
  }

  int size() {
    return bytes.length;
  }

  byte[] bytes() {
    return bytes;
  }
}
