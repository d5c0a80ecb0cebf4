/*
 * Models a protobuf-micro message with two integer fields and one nested ItemList2 carried under a
 * large field number. readFrom sets each field from its tag, and writeTo emits only fields whose
 * has-flag is set. b() sums their encoded sizes and stores the result that a() returns.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Envelope3 extends MessageMicro {
  public Envelope3() {}
  private boolean hasKind;
  private int kind = 0;

  private Envelope3 setKind(int value) {
    hasKind = true;
    kind = value;
    return this;
  }

  private int getKind() {
    return kind;
  }

  private boolean hasKind() {
    return hasKind;
  }

  private boolean hasCount;
  private int count = 0;

  private Envelope3 setCount(int value) {
    hasCount = true;
    count = value;
    return this;
  }

  private int getCount() {
    return count;
  }

  private boolean hasCount() {
    return hasCount;
  }

  private boolean hasItems;
  /**
   * Null until setItems runs, which rejects null; writeTo and b() touch it only when hasItems is
   * true.
   */
  private ItemList2 items = null;

  private Envelope3 setItems(ItemList2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasItems = true;
    items = value;
    return this;
  }

  private ItemList2 getItems() {
    return items;
  }

  private boolean hasItems() {
    return hasItems;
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

  private Envelope3 readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Tags 8 and 16 are fields 1 and 2 with wire type 0, the varint type, matching the integer
      // writes.
      int tag = input.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 8: {
          setKind(input.f());
          break;
        }
        case 16: {
          setCount(input.f());
          break;
        }
        // 215553050 equals 26944131 * 8 + 2, so this is field 26944131 with the length-delimited
        // wire type, the number writeTo and b() use; changing one without the others breaks
        // round-tripping.
        case 215553050: {
          ItemList2 value = new ItemList2();
          input.readMessage(value);
          setItems(value);
          break;
        }

        default: {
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
    if (hasKind()) {
      output.a(1, getKind());
    }
    if (hasCount()) {
      output.a(2, getCount());
    }
    if (hasItems()) {
      output.b(26944131, getItems());
    }
  }

  @Override
  public final int b() {
    // Zero when no field is set, since every term is guarded by its has-flag.
    int size = 0;
    if (hasKind()) {
      size += CodedOutputStreamMicro.d(1, getKind());
    }
    if (hasCount()) {
      size += CodedOutputStreamMicro.d(2, getCount());
    }
    if (hasItems()) {
      size += CodedOutputStreamMicro.d(26944131, getItems());
    }
    return serializedSize = size;
  }
}
