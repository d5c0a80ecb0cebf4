/*
 * Holds nine protobuf fields, numbered 1 to 9: two strings, five ints, one boolean and a repeated
 * int list. readFrom routes each tag to a setter that stores the value and raises that field's
 * presence flag. a(output) and b() then visit the fields in number order, skipping any whose flag
 * is down. setId and setName are public, so callers can fill those two before writing; every other
 * field gets a value only through parsing. a() returns b()'s total, computing it only while
 * cachedSize is still negative.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Config extends com.google.protobuf.micro.MessageMicro {
  private boolean nameSet;
  private String name_ = "";
  private boolean idSet;
  private int id_ = 0;
  private boolean labelSet;
  private String label_ = "";
  private boolean countSet;
  private int count_ = 0;
  private boolean sizeSet;
  private int size_ = 0;
  private boolean offsetSet;
  private int offset_ = 0;
  private boolean limitSet;
  private int limit_ = 0;
  private boolean enabledFlagSet;
  private boolean enabled_ = false;
  /**
   * The shared empty list cannot be added to, so addValue replaces it with an ArrayList before the
   * first element.
   */
  private List<Integer> value_ = Collections.emptyList();
  /**
   * -1 marks the size as not yet computed; a() calls b() only while it is negative, and each b()
   * call overwrites it with a fresh total.
   */
  private int cachedSize = -1;

  private Config setLabel(String value) {
    labelSet = true;
    label_ = value;
    return this;
  }

  private Config setCount(int value) {
    countSet = true;
    count_ = value;
    return this;
  }

  private Config setSize(int value) {
    sizeSet = true;
    size_ = value;
    return this;
  }

  private Config setOffset(int value) {
    offsetSet = true;
    offset_ = value;
    return this;
  }

  private Config setLimit(int value) {
    limitSet = true;
    limit_ = value;
    return this;
  }

  private Config setEnabled(boolean value) {
    enabledFlagSet = true;
    enabled_ = value;
    return this;
  }

  private Config addValue(int value) {
    // The first value swaps the immutable empty list for a fresh ArrayList; later calls find it
    // non-empty and append to the same list.
    if (value_.isEmpty()) {
      value_ = new ArrayList<Integer>();
    }
    value_.add(value);
    return this;
  }

  private Config readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // Each case label is the field number times 8 plus the wire type, e.g. 10 = 1·8 + 2 for the
      // length-delimited name and 72 = 9·8 + 0 for a varint element of the repeated list.
      switch (tag) {
        case 0: return this;  // end of input
        default: {
          // A false result ends parsing and returns the fields read so far.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setName(input.i());
          break;
        }
        case 16: {
          setId(input.f());
          break;
        }
        case 26: {
          setLabel(input.i());
          break;
        }
        case 32: {
          setCount(input.f());
          break;
        }
        case 40: {
          setSize(input.f());
          break;
        }
        case 48: {
          setOffset(input.f());
          break;
        }
        case 56: {
          setLimit(input.f());
          break;
        }
        case 64: {
          setEnabled(input.h());
          break;
        }
        case 72: {
          // Every tag 72 appends one element, so the list keeps wire order and keeps duplicates.
          addValue(input.f());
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

  public final int getId() {
    return id_;
  }

  private boolean hasId() {
    return idSet;
  }

  private String getLabel() {
    return label_;
  }

  private boolean hasLabel() {
    return labelSet;
  }

  private int getCount() {
    return count_;
  }

  private boolean hasCount() {
    return countSet;
  }

  private int getSize() {
    return size_;
  }

  private boolean hasSize() {
    return sizeSet;
  }

  private int getOffset() {
    return offset_;
  }

  private boolean hasOffset() {
    return offsetSet;
  }

  private int getLimit() {
    return limit_;
  }

  private boolean hasLimit() {
    return limitSet;
  }

  private boolean isEnabled() {
    return enabled_;
  }

  private boolean hasEnabled() {
    return enabledFlagSet;
  }

  private List<Integer> getValues() {
    return value_;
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
    if (hasId()) {
      output.a(2, getId());
    }
    if (hasLabel()) {
      output.a(3, getLabel());
    }
    if (hasCount()) {
      output.a(4, getCount());
    }
    if (hasSize()) {
      output.a(5, getSize());
    }
    if (hasOffset()) {
      output.a(6, getOffset());
    }
    if (hasLimit()) {
      output.a(7, getLimit());
    }
    if (hasEnabled()) {
      output.a(8, isEnabled());
    }
    // Each element goes out as its own field-9 entry, which is why b() counts one tag per element.
    for (int element : getValues()) {
      output.a(9, element);
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.b(1, getName());
    }
    if (hasId()) {
      size += CodedOutputStreamMicro.d(2, getId());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(3, getLabel());
    }
    if (hasCount()) {
      size += CodedOutputStreamMicro.d(4, getCount());
    }
    if (hasSize()) {
      size += CodedOutputStreamMicro.d(5, getSize());
    }
    if (hasOffset()) {
      size += CodedOutputStreamMicro.d(6, getOffset());
    }
    if (hasLimit()) {
      size += CodedOutputStreamMicro.d(7, getLimit());
    }
    if (hasEnabled()) {
      size += CodedOutputStreamMicro.b(8, isEnabled());
    }
    {
      // For values [3, 300] this adds the two elements' encoded lengths plus 2 for their tags, one
      // byte each because 72 is below 128 and so fits a single varint byte.
      int dataSize = 0;
      for (int element : getValues()) {
        dataSize += CodedOutputStreamMicro.a(element);
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getValues().size();
    }
    cachedSize = size;
    return size;
  }

  /**
   * setId and setName are the only public setters. readFrom calls the same ones, so parsing also
   * sets their flags.
   */
  public final Config setId(int id) {
    idSet = true;
    id_ = id;
    return this;
  }

  public final Config setName(String name) {
    nameSet = true;
    name_ = name;
    return this;
  }
}
