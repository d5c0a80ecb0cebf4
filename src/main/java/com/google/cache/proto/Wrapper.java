/*
 * Holds one optional SizeHint message as field 1. readFrom creates a new SizeHint for each tag 10,
 * fills it from the input and stores it through setMessage, so a later occurrence replaces the
 * earlier one. The public setMessage raises the presence flag as well, and a(output) and b()
 * include the field only while that flag is set.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Wrapper extends com.google.protobuf.micro.MessageMicro {
  private boolean messageSet;
  /**
   * Null while unset; getMessage returns that null while hasMessage is false.
   */
  private SizeHint message_ = null;
  private int cachedSize = -1;

  private Wrapper readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: return this;  // end of input
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          SizeHint m = new SizeHint();
          input.a(m);
          setMessage(m);
          break;
        }
      }
    }
  }

  private boolean hasMessage() {
    return messageSet;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  public final Wrapper setMessage(SizeHint value) {
    // Rejecting null keeps a raised messageSet flag paired with a real message for a(output) and
    // b().
    if (value == null) {
      throw new NullPointerException();
    }
    messageSet = true;
    message_ = value;
    return this;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasMessage()) {
      output.b(1, getMessage());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasMessage()) {
      size += CodedOutputStreamMicro.d(1, getMessage());
    }
    cachedSize = size;
    return size;
  }

  public final SizeHint getMessage() {
    return message_;
  }
}
