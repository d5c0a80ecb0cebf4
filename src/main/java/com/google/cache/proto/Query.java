/*
 * Holds a repeated int list as field 1 and optional name and label strings as fields 2 and 3.
 * readFrom appends each varint element under tag 8 and sets the strings under tags 18 and 26,
 * using private methods only, so parsing is the only way to fill a Query. a(output) and b() both
 * handle the list first and the strings after, each string only when its flag is set, and a()
 * reuses b()'s total once computed.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Query extends com.google.protobuf.micro.MessageMicro {
  private boolean nameSet;
  private boolean labelSet;
  /**
   * The shared empty list rejects add, so addValue installs an ArrayList before the first element.
   */
  private List<Integer> value_ = Collections.emptyList();
  private String name_ = "";
  private String label_ = "";
  private int cachedSize = -1;

  private Query addValue(int value) {
    if (value_.isEmpty()) {
      value_ = new ArrayList<Integer>();
    }
    value_.add(value);
    return this;
  }

  private Query setName(String value) {
    nameSet = true;
    name_ = value;
    return this;
  }

  private Query setLabel(String value) {
    labelSet = true;
    label_ = value;
    return this;
  }

  private Query readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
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
        // Each element arrives under its own tag 8, field 1 as a varint, and is appended in wire
        // order, duplicates included.
        case 8: {
          addValue(input.f());
          break;
        }
        case 18: {
          setName(input.i());
          break;
        }
        case 26: {
          setLabel(input.i());
          break;
        }
      }
    }
  }

  private List<Integer> getValues() {
    return value_;
  }

  private String getName() {
    return name_;
  }

  private boolean hasName() {
    return nameSet;
  }

  private String getLabel() {
    return label_;
  }

  private boolean hasLabel() {
    return labelSet;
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
    // Every element is written as a separate field-1 entry, one tag each, which is what b()
    // counts.
    for (int element : getValues()) {
      output.a(1, element);
    }
    if (hasName()) {
      output.a(2, getName());
    }
    if (hasLabel()) {
      output.a(3, getLabel());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    {
      // With values [1, 2, 3] this adds the three elements' encoded lengths plus 3 for their tags,
      // since tag 8 takes one byte.
      int dataSize = 0;
      for (int element : getValues()) {
        dataSize += CodedOutputStreamMicro.a(element);
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getValues().size();
    }
    if (hasName()) {
      size += CodedOutputStreamMicro.b(2, getName());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(3, getLabel());
    }
    cachedSize = size;
    return size;
  }
}
