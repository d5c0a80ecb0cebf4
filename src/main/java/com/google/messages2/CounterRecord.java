/*
 * Holds up to three int fields, numbered 1 to 3, each with its own set flag, and moves them
 * through the micro protobuf stream types. readFrom fills fields from the tags it reads, b sums
 * the per-field sizes and caches the total in memoizedSize, which a reuses, and the output method
 * writes each set field in field-number order. Size and write test the same has methods, so the
 * fields counted are exactly the fields written.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Message with three integer fields.
 */
public final class CounterRecord extends com.google.protobuf.micro.c {
  /**
   * The flag decides presence, not the value: after setFirst(0), hasFirst is true and field 1 is
   * counted and written even though 0 is the default.
   */
  private boolean firstIsSet;
  private int first = 0;

  private CounterRecord setFirst(int value) {
    firstIsSet = true;
    first = value;
    return this;
  }

  private boolean hasFirst() {
    return firstIsSet;
  }

  private int getFirst() {
    return first;
  }

  private boolean secondIsSet;
  private int second = 0;

  private CounterRecord setSecond(int value) {
    secondIsSet = true;
    second = value;
    return this;
  }

  private boolean hasSecond() {
    return secondIsSet;
  }

  private int getSecond() {
    return second;
  }

  private boolean thirdIsSet;
  private int third = 0;

  private CounterRecord setThird(int value) {
    thirdIsSet = true;
    third = value;
    return this;
  }

  private boolean hasThird() {
    return thirdIsSet;
  }

  private int getThird() {
    return third;
  }

  /**
   * -1 means no size has been computed yet; any non-negative value is one that b stored.
   */
  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      // Compute the size.
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;

    if (hasFirst()) {
      size += CodedOutputStreamMicro.d(1, getFirst());
    }

    if (hasSecond()) {
      size += CodedOutputStreamMicro.d(2, getSecond());
    }

    if (hasThird()) {
      size += CodedOutputStreamMicro.d(3, getThird());
    }

    memoizedSize = size;
    return size;
  }

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input) {
    return readFrom(input);
  }

  private CounterRecord readFrom(
      com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A tag of 0 ends parsing and returns the fields read so far.
        case 0:
          return this;
        default: {
          // Unknown fields are skipped; stop when they cannot be.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 shifted left three bits with wire type 0 (1 << 3 | 0 = 8); 16 and 24
        // follow the same rule for fields 2 and 3. A repeated tag overwrites the earlier value.
        case 8: {
          setFirst(input.f());
          break;
        }
        case 16: {
          setSecond(input.f());
          break;
        }
        case 24: {
          setThird(input.f());
          break;
        }
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException {
    if (hasFirst()) {
      output.a(1, getFirst());
    }

    if (hasSecond()) {
      output.a(2, getSecond());
    }

    if (hasThird()) {
      output.a(3, getThird());
    }
  }
}
