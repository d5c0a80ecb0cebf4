/*
 * Holds two optional boolean flags, numbered 1 and 2, and moves them to and from the protobuf wire
 * format through the micro runtime base class. Parsing records each value along with a presence
 * flag. Writing and b() only cover flagged fields, in field-number order. The computed size is
 * kept in cachedSize, which a() reuses once it is non-negative.
 */
package com.google.cache.proto;

/**
 * A FlagRecord contains two flags.
 */
public final class FlagRecord
extends com.google.protobuf.micro.c {
  public FlagRecord() {}

  private boolean hasFirst;
  private boolean first = false;
  private boolean hasSecond;
  private boolean second = false;

  private FlagRecord setFirst(boolean value) {
    hasFirst = true;
    first = value;
    return this;
  }

  private FlagRecord readFields(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A zero tag ends parsing and returns the record as filled so far.
        case 0:
          return this;
        default: {
          // Unmatched tags go to the inherited a(input, tag), and parsing stops if it returns
          // false.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0.
        case 8: {
          setFirst(input.h());
          break;
        }
        case 16: {
          setSecond(input.h());
          break;
        }
      }
    }
  }

  private FlagRecord setSecond(boolean value) {
    hasSecond = true;
    second = value;
    return this;
  }

  private boolean getFirst() {
    return first;
  }

  private boolean hasFirstValue() {
    return hasFirst;
  }

  private boolean getSecond() {
    return second;
  }

  private boolean hasSecondValue() {
    return hasSecond;
  }

  @Override
  public final int a() {
    // The -1 starting value of cachedSize forces b() on the first call.
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
    return readFields(input);
  }

  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasFirstValue()) {
      output.a(1, getFirst());
    }
    if (hasSecondValue()) {
      output.a(2, getSecond());
    }
  }

  private int cachedSize = -1;
  @Override
  public final int b() {
    // Starts from zero, so a record with neither flag set has size 0 and writes nothing.
    int size = 0;
    if (hasFirstValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(1, getFirst());
    }
    if (hasSecondValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, getSecond());
    }
    cachedSize = size;
    return size;
  }
}
