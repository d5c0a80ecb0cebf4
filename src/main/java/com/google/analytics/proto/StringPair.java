/*
 * Holds two optional strings as fields 1 and 2 and is the element type of SearchRequest's first
 * list. Its setters are private, so only mergeFrom fills it; writeTo emits whichever strings were
 * read and b() sums their encoded sizes, which a() caches.
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class StringPair extends com.google.protobuf.micro.MessageMicro {
  private boolean hasFirst;
  private String first_ = "";
  private boolean hasFirst() { return hasFirst; }
  private String getFirst() { return first_; }
  private StringPair setFirst(String value) { hasFirst = true; first_ = value; return this; }
  
  private boolean hasSecond;
  private String second_ = "";
  private boolean hasSecond() { return hasSecond; }
  private String getSecond() { return second_; }
  private StringPair setSecond(String value) { hasSecond = true; second_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (2 << 3 | 2 = 18); reading
      // either field again overwrites its value.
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
  }
  
  /**
   * -1 means not yet computed; b() overwrites it on each call, so the value stays current only if
   * b() runs after the last change.
   */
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
    if (hasFirst()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getFirst());
    }
    if (hasSecond()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getSecond());
    }
    cachedSize = size;
    return size;
  }
}
