/*
 * Holds an optional width and height as a protobuf micro message, each with a has-flag so that a
 * value explicitly set to zero is still written. readFrom fills the fields from a stream, the
 * write method emits only flagged fields, and b() counts the same fields and caches the total that
 * a() returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Dimensions extends MessageMicro {
  private int width = 0;
  private boolean hasWidth;
  private int height = 0;
  private boolean hasHeight;
  /**
   * Starts at -1, so the first a() call runs b(); any non-negative value is a stored result.
   */
  private int memoizedSize = -1;

  private Dimensions setHeight(int value) {
    hasHeight = true;
    height = value;

    return this;
  }

  private Dimensions setWidth(int value) {
    hasWidth = true;
    width = value;

    return this;
  }

  private boolean hasWidth() {
    return hasWidth;
  }

  private int getWidth() {
    return width;
  }

  private boolean hasHeight() {
    return hasHeight;
  }

  private int getHeight() {
    return height;
  }

  @Override
  public final int a() {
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
    if (hasWidth()) {
      output.a(1, getWidth());
    }
    if (hasHeight()) {
      output.a(2, getHeight());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasWidth()) {
      size += CodedOutputStreamMicro.d(1, getWidth());
    }
    if (hasHeight()) {
      size += CodedOutputStreamMicro.d(2, getHeight());
    }
    memoizedSize = size;
    return size;
  }

  private Dimensions readFrom(CodedInputStreamMicro input) {
    while (true) {
      // A key is the field number shifted left three bits plus the wire type, so 8 is field 1 and
      // 16 is field 2, both wire type 0; a key of 0 ends the loop.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          setWidth(input.f());
          break;
        }
        case 16: {
          setHeight(input.f());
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
