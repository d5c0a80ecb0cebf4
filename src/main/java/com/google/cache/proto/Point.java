/*
 * Holds two optional ints as fields 1 and 2. Only readFrom calls the private setters; the public
 * getters return 0 for an absent field, and the private has-methods tell an unset field from a
 * parsed 0. a(output) and b() include each field only when its flag is set, and a() reuses b()'s
 * total once computed.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Point extends com.google.protobuf.micro.MessageMicro {
  private boolean firstSet;
  private int first_ = 0;
  private boolean secondSet;
  private int second_ = 0;
  /**
   * Stays -1 until the first a() or b() call stores a total.
   */
  private int cachedSize = -1;

  private Point setFirst(int value) {
    firstSet = true;
    first_ = value;
    return this;
  }

  private Point setSecond(int value) {
    secondSet = true;
    second_ = value;
    return this;
  }

  private Point readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: return this;  // end of input
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // 8 and 16 are fields 1 and 2 as field number times 8 plus wire type 0, the varint form; a
        // repeated tag keeps the last value.
        case 8: {
          setFirst(input.f());
          break;
        }
        case 16: {
          setSecond(input.f());
          break;
        }
      }
    }
  }

  private boolean hasFirst() {
    return firstSet;
  }

  private boolean hasSecond() {
    return secondSet;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasFirst()) {
      output.a(1, getFirst());
    }
    if (hasSecond()) {
      output.a(2, getSecond());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    // Skipping unset fields keeps a default 0 out of the count, matching a(output), which writes
    // nothing for it.
    if (hasFirst()) {
      size += CodedOutputStreamMicro.d(1, getFirst());
    }
    if (hasSecond()) {
      size += CodedOutputStreamMicro.d(2, getSecond());
    }
    cachedSize = size;
    return size;
  }

  public final int getFirst() {
    return first_;
  }

  public final int getSecond() {
    return second_;
  }
}
