/*
 * Holds an optional name and value string as fields 1 and 2. Only readFrom calls the private
 * setters, so a Label gets content only through parsing. The getters return the initial defaults
 * for absent fields, so hasName and hasValue decide what a(output) writes and what b() counts; a()
 * reuses b()'s total once computed.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Label extends com.google.protobuf.micro.MessageMicro {
  private boolean nameSet;
  private String name_ = "";
  private boolean valueSet;
  private String value_ = "";
  private int cachedSize = -1;

  private Label setName(String value) {
    nameSet = true;
    name_ = value;
    return this;
  }

  private Label setValue(String value) {
    valueSet = true;
    value_ = value;
    return this;
  }

  private Label readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: return this;  // end of input
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // 10 is field 1 and 18 is field 2, both field number times 8 plus wire type 2,
        // length-delimited; a repeated tag overwrites the earlier string.
        case 10: {
          setName(input.i());
          break;
        }
        case 18: {
          setValue(input.i());
          break;
        }
      }
    }
  }

  private String getName() {
    return name_;
  }

  private boolean hasName() {
    return nameSet;
  }

  private String getValue() {
    return value_;
  }

  private boolean hasValue() {
    return valueSet;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.a(1, getName());
    }
    if (hasValue()) {
      output.a(2, getValue());
    }
  }

  @Override
  public final int b() {
    // Sums the fields in the same order and under the same flags as a(output), then stores the
    // total for a().
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.b(1, getName());
    }
    if (hasValue()) {
      size += CodedOutputStreamMicro.b(2, getValue());
    }
    cachedSize = size;
    return size;
  }
}
