/*
 * Holds two optional int32 fields, major and minor, each defaulting to 1 with its has flag false;
 * mergeFrom, the writer and b() follow the same has-flag pattern as the other messages.
 */
package com.google.messages2;

public final class Version extends com.google.protobuf.micro.c {

  private boolean hasMajor() {
    return hasMajor;
  }

  private int getMajor() {
    return major;
  }

  private boolean hasMinor() {
    return hasMinor;
  }

  private int getMinor() {
    return minor;
  }

  // optional int32 major = 1 [default = 1];
  private int major = 1;
  /**
   * major already reads 1 before any set, yet hasMajor stays false, so the default 1 is not
   * written unless setMajor runs, even with the value 1.
   */
  private boolean hasMajor = false;
  private Version setMajor(int value) {
    hasMajor = true;
    major = value;
    return this;
  }

  // optional int32 minor = 2 [default = 1];
  private int minor = 1;
  private boolean hasMinor = false;
  private Version setMinor(int value) {
    hasMinor = true;
    minor = value;
    return this;
  }

  private Version mergeFrom(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int i = input.a();
      switch (i) {
        case 0:
          return this;
        default: {
          if (!a(input, i)) {
            return this;
          }
          break;
        }
        // Tags 8 and 16 are fields 1 and 2 with wire type 0 (varint).
        case 8: {
          setMajor(input.f());
          break;
        }
        case 16: {
          setMinor(input.f());
          break;
        }
      }
    }
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  private int cachedSize = -1;

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input)
      {
    return mergeFrom(input);
  }

  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // Unset fields are skipped, so a Version with nothing set writes no bytes and b() returns 0,
    // while getMajor and getMinor still return 1.
    if (hasMajor()) {
      output.a(1, getMajor());
    }
    if (hasMinor()) {
      output.a(2, getMinor());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasMajor()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(1, getMajor());
    }
    if (hasMinor()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(2, getMinor());
    }
    cachedSize = size;
    return size;
  }
}
