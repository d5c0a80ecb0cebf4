/*
 * Holds a key and a value, both optional strings, and encodes them to and decodes them from the
 * protocol buffer wire format. The public setters fill the fields and raise their flags. writeTo
 * and b() emit and count only flagged fields, and a() reuses the size b() last stored in
 * memoizedSize.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Label extends MessageMicro {

  // Begin MessageMicro definitions.
  
  
  
  @Override
  public final int a() {
    if (memoizedSize < 0) b();
    return memoizedSize;
  }

  /**
   * Tag 10 is field 1 and tag 18 is field 2, both with wire type 2 (1 << 3 | 2 and 2 << 3 | 2).
   * Any other tag goes to parseUnknownField, and a false return ends parsing early.
   */
  private Label mergeFields(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) return this;
          break;
        }
        case 10: {
          setKey(input.i());
          break;
        }
        case 18: {
          setValue(input.i());
          break;
        }
      }
    }
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return mergeFields(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (isKeySet()) output.writeString(1, getKey());
    if (isValueSet()) output.writeString(2, getValue());
  }

  @Override
  public final int b() {
    int size = 0;
    // For a key of "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
    if (isKeySet()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getKey());
    }
    if (isValueSet()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getValue());
    }
    memoizedSize = size;
    return size;
  }

	// End MessageMicro definitions.
	

  public Label() {}

  // optional string key = 1;
  private boolean keySet;
  private String key = "";

/**
 * <code>optional string key = 1;</code>
 */
 private boolean isKeySet() {
    return keySet;
  }

/**
 * <code>optional string key = 1;</code>
 */
 private String getKey() {
    return key;
  }

/**
 * <code>optional string key = 1;</code>
 */
 public final Label setKey(String value) {
    // Public, unlike the getters, so callers can fill a Label while only writeTo and b() read the
    // values back.
    keySet = true;
    this.key = value;
    return this;
  }

  // optional string value = 2;
  private boolean valueSet;
  private String value = "";

/**
 * <code>optional string value = 2;</code>
 */
 private boolean isValueSet() {
    return valueSet;
  }

/**
 * <code>optional string value = 2;</code>
 */
 private String getValue() {
    return value;
  }

/**
 * <code>optional string value = 2;</code>
 */
 public final Label setValue(String value) {
    valueSet = true;
    this.value = value;
    return this;
  }

  /**
   * -1 until b() first runs.
   */
  private int memoizedSize = -1;
}
