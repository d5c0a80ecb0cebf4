/*
 * Wraps one optional nested Record message as field 1. mergeFrom builds a new Record for each
 * occurrence of the field and stores it, writeTo emits it only when present, and b() counts its
 * size, caching the total for a().
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class NestedRecord extends com.google.protobuf.micro.MessageMicro {
  private boolean hasRecord;
  private com.google.search.entry.Record record_ = null;
  private boolean hasRecord() { return hasRecord; }
  private com.google.search.entry.Record getRecord() { return record_; }
  /**
   * Rejects null so that hasRecord being true always means record_ is non-null, which writeTo and
   * b() rely on.
   */
  private NestedRecord setRecord(com.google.search.entry.Record value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasRecord = true;
    record_ = value;
    return this;
  }
  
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
        case 10: {
          // A fresh Record is built each time, so a second field-1 entry replaces the first
          // instead of merging into it.
          com.google.search.entry.Record value = new com.google.search.entry.Record();
          input.readMessage(value);
          setRecord(value);
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasRecord()) {
      output.b(1, getRecord());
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
    if (hasRecord()) {
      size += CodedOutputStreamMicro.d(1, getRecord());
    }
    cachedSize = size;
    return size;
  }
}
