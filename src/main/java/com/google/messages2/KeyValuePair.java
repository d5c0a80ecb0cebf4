/*
 * Holds two optional strings, on field 1 and field 2, and reads, sizes and writes them through the
 * micro protobuf stream types. readFrom sets each field it meets, b stores the summed size that a
 * then returns without recomputing, and the output method writes the set fields in field-number
 * order.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Pair of key and value strings.
 */
public final class KeyValuePair extends com.google.protobuf.micro.c {
  /**
   * Presence comes from keyIsSet, not from comparing key to its default, so a key read from input
   * is written back whatever its content.
   */
  private boolean keyIsSet;
  private String key = "";

  private KeyValuePair setKey(String value) {
    keyIsSet = true;
    key = value;
    return this;
  }

  private boolean hasKey() {
    return keyIsSet;
  }

  private String getKey() {
    return key;
  }

  private boolean valueIsSet;
  private String value = "";

  private KeyValuePair setValue(String value) {
    valueIsSet = true;
    this.value = value;
    return this;
  }

  private boolean hasValue() {
    return valueIsSet;
  }

  private String getValue() {
    return value;
  }

  private int memoizedSize = -1;

  /**
   * Only runs b while memoizedSize is still negative; after that the stored total is returned as
   * is.
   */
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

    if (hasKey()) {
      size += CodedOutputStreamMicro.b(1, getKey());
    }

    if (hasValue()) {
      size += CodedOutputStreamMicro.b(2, getValue());
    }

    memoizedSize = size;
    return size;
  }

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input) {
    return readFrom(input);
  }

  private KeyValuePair readFrom(
      com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped; stop when they cannot be.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2); 18 is field 2 the
        // same way (2 << 3 | 2). A second occurrence of either tag replaces the earlier string.
        case 10: {
          setKey(input.i());
          break;
        }
        case 18: {
          setValue(input.i());
          break;
        }
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException {
    if (hasKey()) {
      output.a(1, getKey());
    }

    if (hasValue()) {
      output.a(2, getValue());
    }
  }
}
