/*
 * Holds two optional strings (fields 1 and 2) and an optional int (field 3), and is one of the
 * element types SearchRequest collects. All setters are private, so the fields can only be filled
 * by mergeFrom reading a stream; writeTo and b() then emit and measure only the fields that were
 * read.
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class LabeledCount extends com.google.protobuf.micro.MessageMicro {
  private boolean hasFirst;
  /**
   * The empty-string defaults are returned by the getters but never written, since the has-flags
   * stay false until a value is read.
   */
  private String first_ = "";
  private boolean hasFirst() { return hasFirst; }
  private String getFirst() { return first_; }
  private LabeledCount setFirst(String value) { hasFirst = true; first_ = value; return this; }
  
  private boolean hasSecond;
  private String second_ = "";
  private boolean hasSecond() { return hasSecond; }
  private String getSecond() { return second_; }
  private LabeledCount setSecond(String value) { hasSecond = true; second_ = value; return this; }
  
  private boolean hasCount;
  private int count_ = 0;
  private boolean hasCount() { return hasCount; }
  private int getCount() { return count_; }
  private LabeledCount setCount(int value) { hasCount = true; count_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; 24 is field 3 as a varint
      // (3 << 3 | 0).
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
        case 18: {
          setSecond(input.i());
          break;
        }
        case 24: {
          setCount(input.f());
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
    if (hasSecond()) {
      output.writeString(2, getSecond());
    }
    if (hasCount()) {
      output.a(3, getCount());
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
   * Adds the encoded size of each present field; for example a first string of two ASCII
   * characters costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
   */
  @Override
  public int b() {
    int size = 0;
    if (hasFirst()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getFirst());
    }
    if (hasSecond()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getSecond());
    }
    if (hasCount()) {
      size += CodedOutputStreamMicro.d(3, getCount());
    }
    cachedSize = size;
    return size;
  }
}
