/*
 * Holds two optional integer fields, numbered 1 and 2, and converts them to and from the protobuf
 * wire format through the micro runtime base class. Parsing loops over tags and stores each value
 * along with a presence flag. Writing and sizing only visit fields whose flag is set, in
 * field-number order. The encoded size that b() computes is cached, and a() reuses it.
 */
package com.google.cache.proto;

/**
 * A CounterRecord contains two counts.
 */
public final class CounterRecord
extends com.google.protobuf.micro.c {
  public CounterRecord() {}

  /**
   * Set only by setFirst; an unset field is neither written nor counted in the size.
   */
  private boolean hasFirst;
  private int first = 0;
  private boolean hasSecond;
  private int second = 0;

  private CounterRecord setFirst(int value) {
    hasFirst = true;
    first = value;
    return this;
  }

  private CounterRecord setSecond(int value) {
    hasSecond = true;
    second = value;
    return this;
  }

  private CounterRecord readFields(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A zero tag ends the loop and returns the record with whatever fields were read so far.
        case 0:
          return this;
        default: {
          // Tags not matched below go to the inherited a(input, tag), and a false result stops
          // parsing.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); tag 16 below is field 2 with the same
        // wire type.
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
    // The initial -1 marks the size as not yet computed, so the first call runs b().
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
