/*
 * Holds a repeated string list as field 1, filled only by readFrom and read through the public
 * getValues. a(output) writes each string as its own field-1 entry, and b() sums the element sizes
 * plus one tag byte each, storing the total that a() returns from then on.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tags extends com.google.protobuf.micro.MessageMicro {
  /**
   * getValues returns this same object, so it stays the immutable shared empty list until readFrom
   * adds the first string.
   */
  private List<String> value_ = Collections.emptyList();
  private int cachedSize = -1;

  private Tags addValue(String value) {
    // The null check runs before the list is replaced, so a rejected add leaves the list
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    if (value_.isEmpty()) {
      value_ = new ArrayList<String>();
    }
    value_.add(value);
    return this;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  private Tags readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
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
        case 10: {
          addValue(input.i());
          break;
        }
      }
    }
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    for (String element : getValues()) {
      output.a(1, element);
    }
  }

  @Override
  public final int b() {
    int size = 0;
    {
      int dataSize = 0;
      for (String element : getValues()) {
        dataSize += CodedOutputStreamMicro.a(element);
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getValues().size();
    }
    cachedSize = size;
    return size;
  }

  public final List<String> getValues() {
    return value_;
  }
}
