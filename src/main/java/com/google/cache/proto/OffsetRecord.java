/*
 * Holds two optional integer fields, numbered 1 and 2, and encodes them in the protobuf wire
 * format through the micro runtime base class. The tag loop stores each parsed value and marks it
 * present. The writer and b() then include only present fields, in field-number order. b() stores
 * its result in cachedSize so that a() can return it without recounting.
 */
package com.google.cache.proto;

/**
 * An OffsetRecord contains two counts.
 */
public final class OffsetRecord
extends com.google.protobuf.micro.c {
  public OffsetRecord() {}

  /**
   * Presence flag that is raised only by setFirst and checked before writing or sizing field 1.
   */
  private boolean hasFirst;
  private int first = 0;
  private boolean hasSecond;
  private int second = 0;

  private OffsetRecord setFirst(int value) {
    hasFirst = true;
    first = value;
    return this;
  }

  private OffsetRecord setSecond(int value) {
    hasSecond = true;
    second = value;
    return this;
  }

  private OffsetRecord readFields(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A zero tag ends the loop with the fields read so far.
        case 0:
          return this;
        default: {
          // Other tags are handed to the inherited a(input, tag), and a false return stops
          // parsing.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with wire type 0; tag 16 below is field 2 with the same wire type.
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

  private int getFirst() {
    return first;
  }

  private boolean hasFirstValue() {
    return hasFirst;
  }

  private int getSecond() {
    return second;
  }

  private boolean hasSecondValue() {
    return hasSecond;
  }

  @Override
  public final int a() {
    // Negative means not yet computed, which is the case on the first call because of the -1
    // initializer.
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
    int size = 0;
    if (hasFirstValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, getFirst());
    }
    if (hasSecondValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, getSecond());
    }
    cachedSize = size;
    return size;
  }
}
