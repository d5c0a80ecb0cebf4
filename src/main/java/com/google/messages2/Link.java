/*
 * Holds a message with two optional strings and converts it to and from the wire format through
 * readFields, writeTo and b(); a() reuses the size b() last stored in cachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Message with two optional string fields.
 */
public final class Link extends MessageMicro {
  private boolean hasText;
  private String text = "";
  private boolean hasTarget;
  private String target = "";
  /**
   * -1 means not yet computed; a() calls b() only while the value is negative.
   */
  private int cachedSize = -1;

  // optional string text = 1;
  
  private Link setText(String value) {
    // No null check is done; the flag, not the string's content, decides whether field 1 is
    // written.
    hasText = true;
    text = value;
    return this;
  }

  
  private boolean hasText() {
    return hasText;
  }

  
  private String getText() {
    return text;
  }
  

  // optional string target = 2;
  
  private Link setTarget(String value) {
    hasTarget = true;
    target = value;
    return this;
  }

  
  private boolean hasTarget() {
    return hasTarget;
  }

  
  private String getTarget() {
    return target;
  }
  

  // Returns the cached serialized size, computing it on first use.
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro _input) {
    return readFields(_input);
  }
  
  
  /**
   * 10 is field 1 and 18 is field 2, both wire type 2; a later occurrence of either overwrites the
   * earlier value. A tag of 0, or an unknown field that parseUnknownField refuses, ends the read.
   */
  private Link readFields(CodedInputStreamMicro _input) {
    for (int _tag = _input.a();; _tag = _input.a()) {
      switch (_tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(_input, _tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setText(_input.i());
          break;
        }
        case 18: {
          setTarget(_input.i());
          break;
        }
      }
    }
  }
  
  
  @Override
  public final void writeTo(CodedOutputStreamMicro _output)
      throws java.io.IOException {
    if (hasText()) {
      _output.writeString(1, getText());
    }
    if (hasTarget()) {
      _output.writeString(2, getTarget());
    }
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    // Sums the same two fields writeTo emits. Example: text "hi" alone gives 1 tag byte + 1 length
    // byte + 2 = 4.
    int _size = 0;
    if (hasText()) {
      _size += CodedOutputStreamMicro.computeStringSize(1, getText());
    }
    if (hasTarget()) {
      _size += CodedOutputStreamMicro.computeStringSize(2, getTarget());
    }
    cachedSize = _size;
    return _size;
  }
  
}
