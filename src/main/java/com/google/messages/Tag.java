/*
 * Holds an optional string key and string value as a protobuf micro message. readFrom sets them
 * from keys 10 and 18 (fields 1 and 2, length-delimited), the write method emits only the flagged
 * ones, and b() caches their summed size for a().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Tag extends MessageMicro {
  private String key = "";
  private boolean hasKey;
  private String value = "";
  private boolean hasValue;
  private int memoizedSize = -1;

  private Tag setKey(String value) {
    hasKey = true;
    key = value;

    return this;
  }

  private Tag setValue(String value) {
    hasValue = true;
    // The parameter shares the field's name, so this.value is needed; without it the assignment
    // would only change the parameter and the field would keep its initial value.
    this.value = value;

    return this;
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
  private boolean hasKey() {
    return hasKey;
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
  private boolean hasValue() {
    return hasValue;
  }

  @Override
  public final int a() {
    // memoizedSize starts at -1, so the first call runs b(); later calls return the stored number
    // without walking the fields again.
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro mi) {
    return readFrom(mi);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasKey()) {
      output.a(1, getKey());
    }
    if (hasValue()) {
      output.a(2, getValue());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasKey()) {
      size += CodedOutputStreamMicro.b(1, getKey());
    }
    if (hasValue()) {
      size += CodedOutputStreamMicro.b(2, getValue());
    }
    memoizedSize = size;
    return size;
  }

  private Tag readFrom(CodedInputStreamMicro input) {
    while (true) {
      // A key of 0 ends the loop and returns this; keys other than 10 and 18 go to the inherited
      // a(input, tag), and a false result stops parsing with the fields read so far kept.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          setKey(input.i());
          break;
        }
        case 18: {
          setValue(input.i());
          break;
        }
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
