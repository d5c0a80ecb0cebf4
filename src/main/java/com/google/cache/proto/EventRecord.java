/*
 * Holds an optional nested SizeHint message as field 1 and two optional integers as fields 2 and
 * 3. It encodes them in the protobuf wire format through the micro runtime base class. Parsing
 * dispatches on each tag, and every setter raises a presence flag. The writer and b() only emit
 * flagged fields, in field-number order. The encoded size is cached in cachedSize after the first
 * b() call, and a() returns that cached value.
 */
package com.google.cache.proto;

public final class EventRecord
extends com.google.protobuf.micro.c {
  public EventRecord() {}

  private boolean hasNested;
  private SizeHint nested = null;
  private boolean hasKind;
  private int kind = 0;
  private boolean hasCount;
  private int count = 0;

  private EventRecord setKind(int value) {
    hasKind = true;
    kind = value;
    return this;
  }

  /**
   * Rejects null so that a set presence flag always comes with a non-null nested message.
   */
  private EventRecord setNested(SizeHint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasNested = true;
    nested = value;
    return this;
  }

  private EventRecord setCount(int value) {
    hasCount = true;
    count = value;
    return this;
  }

  private EventRecord readFields(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (length-delimited). A new SizeHint is filled and then
        // stored, so a second field-1 occurrence replaces the first instead of merging into it.
        case 10: {
          SizeHint value = new SizeHint();
          input.a(value);
          setNested(value);
          break;
        }
        // Tag 16 is field 2 and tag 24 is field 3, both with wire type 0.
        case 16: {
          setKind(input.f());
          break;
        }
        case 24: {
          setCount(input.f());
          break;
        }
      }
    }
  }

  private boolean hasNestedValue() {
    return hasNested;
  }

  private int getKind() {
    return kind;
  }

  private boolean hasKind() {
    return hasKind;
  }

  private int getCount() {
    return count;
  }

  private boolean hasCount() {
    return hasCount;
  }

  @Override
  public final int a() {
    // A negative cachedSize means no size has been computed yet; -1 is the starting value.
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
    if (hasNestedValue()) {
      output.b(1, getNested());
    }
    if (hasKind()) {
      output.a(2, getKind());
    }
    if (hasCount()) {
      output.a(3, getCount());
    }
  }

  private int cachedSize = -1;
  @Override
  public final int b() {
    int size = 0;
    if (hasNestedValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, getNested());
    }
    if (hasKind()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, getKind());
    }
    if (hasCount()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, getCount());
    }
    cachedSize = size;
    return size;
  }

  /**
   * Returns null until a field-1 tag has been parsed, because nested starts as null.
   */
  public final SizeHint getNested() {
    return nested;
  }
}
