/*
 * Holds two optional strings (fields 1 and 3) and two optional booleans (fields 2 and 4),
 * alternating string and flag. No setter is public, so values come only from mergeFrom. writeTo
 * emits present fields in order 1 to 4, and b() sums the same fields into cachedSize, which a()
 * returns without recomputing once it is set.
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class StringBoolMessage extends com.google.protobuf.micro.MessageMicro {
  private boolean hasFirst;
  private String first_ = "";
  private boolean hasFirst() { return hasFirst; }
  private String getFirst() { return first_; }
  private StringBoolMessage setFirst(String value) { hasFirst = true; first_ = value; return this; }
  
  private boolean hasFlag;
  /**
   * A flag read as false still sets hasFlag, so false is then written explicitly rather than left
   * out.
   */
  private boolean flag_ = false;
  private boolean hasFlag() { return hasFlag; }
  private boolean getFlag() { return flag_; }
  private StringBoolMessage setFlag(boolean value) { hasFlag = true; flag_ = value; return this; }
  
  private boolean hasSecond;
  private String second_ = "";
  private boolean hasSecond() { return hasSecond; }
  private String getSecond() { return second_; }
  private StringBoolMessage setSecond(String value) { hasSecond = true; second_ = value; return this; }
  
  private boolean hasSecondFlag;
  private boolean secondFlag_ = false;
  private boolean hasSecondFlag() { return hasSecondFlag; }
  private boolean getSecondFlag() { return secondFlag_; }
  private StringBoolMessage setSecondFlag(boolean value) { hasSecondFlag = true; secondFlag_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      // String fields use wire type 2 (tags 10 and 26, as 3 << 3 | 2 = 26); boolean fields use
      // varints (tags 16 and 32).
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setFirst(input.i());
          break;
        }
        case 16: {
          setFlag(input.h());
          break;
        }
        case 26: {
          setSecond(input.i());
          break;
        }
        case 32: {
          setSecondFlag(input.h());
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasFirst()) {
      output.writeString(1, getFirst());
    }
    if (hasFlag()) {
      output.writeBool(2, getFlag());
    }
    if (hasSecond()) {
      output.writeString(3, getSecond());
    }
    if (hasSecondFlag()) {
      output.writeBool(4, getSecondFlag());
    }
  }
  
  private int cachedSize = -1;
  @Override
  public int a() {
    if (cachedSize < 0) {
      // b() sets cachedSize
      b();
    }
    return cachedSize;
  }
  
  /**
   * For example, with only the first string "ab" and the first flag set, the size is 4 for the
   * string (tag, length, two bytes) plus 2 for the flag (tag, one value byte), so 6.
   */
  @Override
  public int b() {
    int size = 0;
    if (hasFirst()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getFirst());
    }
    if (hasFlag()) {
      size += CodedOutputStreamMicro.computeBoolSize(2, getFlag());
    }
    if (hasSecond()) {
      size += CodedOutputStreamMicro.computeStringSize(3, getSecond());
    }
    if (hasSecondFlag()) {
      size += CodedOutputStreamMicro.computeBoolSize(4, getSecondFlag());
    }
    cachedSize = size;
    return size;
  }
}
