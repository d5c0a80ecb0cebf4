/*
 * Holds one optional bytes field, number 1, and moves it between an object and the protobuf wire
 * format. mergeFrom fills it from a stream, writeTo emits it only when set, and b() computes the
 * encoded size, which a() caches in cachedSize.
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class BytesPayload extends com.google.protobuf.micro.MessageMicro {
  private boolean hasPayload;
  /**
   * Until setPayload runs, hasPayload stays false, so this initial value is never written or
   * counted.
   */
  private com.google.protobuf.micro.ByteStringMicro payload_ = com.google.protobuf.micro.ByteStringMicro.a;
  private boolean hasPayload() { return hasPayload; }
  private com.google.protobuf.micro.ByteStringMicro getPayload() { return payload_; }
  public BytesPayload setPayload(com.google.protobuf.micro.ByteStringMicro value) { hasPayload = true; payload_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
        case 10: {
          setPayload(input.j());
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasPayload()) {
      output.writeBytes(1, getPayload());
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
    if (hasPayload()) {
      size += CodedOutputStreamMicro.computeBytesSize(1, getPayload());
    }
    cachedSize = size;
    return size;
  }
}
