/*
 * Pairs an optional string (field 1) with an optional int (field 2), both settable through public
 * chained setters. mergeFrom fills the fields from a stream, writeTo emits the set ones, and b()
 * computes their total encoded size, caching it for a().
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class NamedCount extends com.google.protobuf.micro.MessageMicro {
  private boolean hasName;
  private String name_ = "";
  private boolean hasName() { return hasName; }
  private String getName() { return name_; }
  public NamedCount setName(String value) { hasName = true; name_ = value; return this; }
  
  private boolean hasCount;
  private int count_ = 0;
  private boolean hasCount() { return hasCount; }
  private int getCount() { return count_; }
  /**
   * Setting the count to 0 still marks it present, so it is written even though it equals the
   * default.
   */
  public NamedCount setCount(int value) { hasCount = true; count_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      // Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint (2 << 3 | 0); any
      // other tag goes to parseUnknownField.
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
          setName(input.i());
          break;
        }
        case 16: {
          setCount(input.f());
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.writeString(1, getName());
    }
    if (hasCount()) {
      output.a(2, getCount());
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
  
  @Override
  public int b() {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasCount()) {
      size += CodedOutputStreamMicro.d(2, getCount());
    }
    cachedSize = size;
    return size;
  }
}
