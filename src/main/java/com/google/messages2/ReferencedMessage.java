/*
 * Carries an optional string name on field 1 and an optional nested Batch3 payload on field 2.
 * Parsing loops over tags until it reads 0 or meets an unknown field that cannot be skipped,
 * building the payload as a new Batch3 filled by input.a. Sizing adds the two fields'
 * contributions and stores the total in memoizedSize for a to reuse, and writing emits name before
 * payload, in field-number order.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ReferencedMessage extends com.google.protobuf.micro.c {
  private boolean nameIsSet;
  private String name = "";

  private ReferencedMessage setName(String value) {
    nameIsSet = true;
    name = value;
    return this;
  }

  private boolean hasName() {
    return nameIsSet;
  }

  private String getName() {
    return name;
  }

  private boolean payloadIsSet;
  private Batch3 payload = null;

  /**
   * Null is refused before the flag is set, so hasPayload being true implies getPayload is
   * non-null, and a thrown NullPointerException leaves both unchanged.
   */
  private ReferencedMessage setPayload(Batch3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    payloadIsSet = true;
    payload = value;
    return this;
  }

  private boolean hasPayload() {
    return payloadIsSet;
  }

  private Batch3 getPayload() {
    return payload;
  }

  /**
   * -1 marks the size as not yet computed; b replaces it on every call.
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

    if (hasName()) {
      size += CodedOutputStreamMicro.b(1, getName());
    }

    // Counted only when payloadIsSet; with no field set the total stays 0 and the write method
    // emits nothing.
    if (hasPayload()) {
      size += CodedOutputStreamMicro.d(2, getPayload());
    }

    memoizedSize = size;
    return size;
  }

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input) {
    return readFrom(input);
  }

  private ReferencedMessage readFrom(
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
        case 10: {
          setName(input.i());
          break;
        }
        // Tag 18 is field 2, wire type 2 (2 << 3 | 2); the Batch3 is filled first and stored only
        // afterwards, so a repeat of this tag swaps in a new object.
        case 18: {
          Batch3 value = new Batch3();
          input.a(value);
          setPayload(value);
          break;
        }
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException {
    if (hasName()) {
      output.a(1, getName());
    }

    if (hasPayload()) {
      output.b(2, getPayload());
    }
  }
}
