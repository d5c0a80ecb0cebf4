/*
 * Holds an optional float (field 2), an optional int (field 3) and an optional int flag (field 4)
 * that defaults to 1. The float and int have public setters, while the flag is set only by
 * mergeFrom. writeTo and b() walk the fields in the same order, 2, 3, 4, so the bytes written
 * match the size b() caches for a().
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class Measurement extends com.google.protobuf.micro.MessageMicro {
  private boolean hasIntValue;
  private int intValue_ = 0;
  private boolean hasIntValue() { return hasIntValue; }
  private int getIntValue() { return intValue_; }
  public Measurement setIntValue(int value) { hasIntValue = true; intValue_ = value; return this; }
  
  private boolean hasFloatValue;
  private float floatValue_ = 0F;
  private boolean hasFloatValue() { return hasFloatValue; }
  private float getFloatValue() { return floatValue_; }
  public Measurement setFloatValue(float value) { hasFloatValue = true; floatValue_ = value; return this; }
  
  private boolean hasFlag;
  /**
   * The default of 1 is returned by getFlag but never serialized unless a value for field 4 has
   * been read.
   */
  private int flag_ = 1;
  private boolean hasFlag() { return hasFlag; }
  private int getFlag() { return flag_; }
  private Measurement setFlag(int value) { hasFlag = true; flag_ = value; return this; }
  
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
        // Tag 21 is field 2 with wire type 5, a fixed 32-bit value: 2 << 3 | 5 = 21. No case reads
        // field 1, so such input falls through to parseUnknownField.
        case 21: {
          setFloatValue(input.c());
          break;
        }
        case 24: {
          setIntValue(input.f());
          break;
        }
        case 32: {
          setFlag(input.f());
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasFloatValue()) {
      output.writeFloat(2, getFloatValue());
    }
    if (hasIntValue()) {
      output.a(3, getIntValue());
    }
    if (hasFlag()) {
      output.a(4, getFlag());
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
    if (hasFloatValue()) {
      // A float's size does not depend on its value: it always takes 4 bytes plus its tag.
      size += CodedOutputStreamMicro.computeFloatSize(2, getFloatValue());
    }
    if (hasIntValue()) {
      size += CodedOutputStreamMicro.d(3, getIntValue());
    }
    if (hasFlag()) {
      size += CodedOutputStreamMicro.d(4, getFlag());
    }
    cachedSize = size;
    return size;
  }
}
