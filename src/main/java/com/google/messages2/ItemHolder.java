/*
 * Wraps one optional FloatRecord message in field 1. readFrom parses a fresh FloatRecord for each
 * tag 10 (field 1, length-delimited), so a later occurrence replaces an earlier one. writeTo and
 * b() include the record only when the has-flag is set, and b() stores the size that a() returns.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ItemHolder extends MessageMicro {
  public ItemHolder() {}
  private boolean hasItem;
  /**
   * Null until setItem runs, which throws on null.
   */
  private FloatRecord item = null;

  private ItemHolder setItem(FloatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasItem = true;
    item = value;
    return this;
  }

  private FloatRecord getItem() {
    return item;
  }

  private boolean hasItem() {
    return hasItem;
  }

  @Override
  public final int a() {
    if (serializedSize < 0) {
      // Compute if absent.
      b();
    }
    return serializedSize;
  }

  private int serializedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  private ItemHolder readFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 10: {
          FloatRecord value = new FloatRecord();
          input.readMessage(value);
          setItem(value);
          break;
        }

        default: {
          // A false result ends parsing with what has been read.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasItem()) {
      output.b(1, getItem());
    }
  }

  @Override
  public final int b() {
    // With no item set the size is 0, which still replaces the -1 sentinel.
    int size = 0;
    if (hasItem()) {
      size += CodedOutputStreamMicro.d(1, getItem());
    }
    return serializedSize = size;
  }
}
