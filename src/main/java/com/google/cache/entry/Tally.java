/*
 * Holds one optional int in field 1. setValue raises its flag, and only after that do a(output)
 * write the value and b() count it, caching the size that a() returns.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Tally extends MessageMicro {
  // field 1
  private boolean hasValue;
  private int value = 0;

  /**
   * -1 marks a size not yet computed.
   */
  private int cachedSize = -1;

  private Tally setValue(int value) {
    hasValue = true;
    this.value = value;
    return this;
  }

  private int getValue() {
    return value;
  }

  private boolean hasValue() {
    return hasValue;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasValue()) {
      output.a(1, getValue());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasValue()) {
      size += CodedOutputStreamMicro.d(1, getValue());
    }
    cachedSize = size;
    return size;
  }

  /**
   * Tag 8 is field 1 with wire type 0. Any other non-zero tag goes to the inherited a(input, tag),
   * and a tag of 0 or a false result ends the loop.
   */
  @Override
  public final MessageMicro a(CodedInputStreamMicro input) {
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
        case 8: {
          // The last case, so without a break control simply leaves the switch and reads the next
          // tag.
          setValue(input.f());
        }
      }
    }
  }

}
