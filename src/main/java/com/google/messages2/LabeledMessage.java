/*
 * Pairs an optional string label on field 1 with an optional nested WrappedMessage body on field
 * 2. readFrom decodes the body into a new WrappedMessage through input.a before storing it, b adds
 * both fields' sizes into memoizedSize, which a returns once cached, and the output method emits
 * label and then body. Because each nested field is read into a fresh instance, a second body in
 * the input replaces the first rather than merging into it.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Message with a label and a wrapped body.
 */
public final class LabeledMessage extends com.google.protobuf.micro.c {
  private boolean labelIsSet;
  private String label = "";

  private LabeledMessage setLabel(String value) {
    labelIsSet = true;
    label = value;
    return this;
  }

  private boolean hasLabel() {
    return labelIsSet;
  }

  private String getLabel() {
    return label;
  }

  private boolean bodyIsSet;
  private WrappedMessage body = null;

  /**
   * Rejects null so that hasBody being true always means getBody returns an object; readFrom
   * passes a newly built instance, so parsing never reaches the throw.
   */
  private LabeledMessage setBody(WrappedMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bodyIsSet = true;
    body = value;
    return this;
  }

  private boolean hasBody() {
    return bodyIsSet;
  }

  private WrappedMessage getBody() {
    return body;
  }

  /**
   * Starts at -1 so the first call to a runs b.
   */
  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      // Compute the size.
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;

    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(1, getLabel());
    }

    // The nested body is sized with CodedOutputStreamMicro.d while the string label uses b,
    // matching the output.b and output.a calls in the write method.
    if (hasBody()) {
      size += CodedOutputStreamMicro.d(2, getBody());
    }

    memoizedSize = size;
    return size;
  }

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input) {
    return readFrom(input);
  }

  private LabeledMessage readFrom(
      com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped; stop when they cannot be.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setLabel(input.i());
          break;
        }
        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18).
        case 18: {
          WrappedMessage value = new WrappedMessage();
          input.a(value);
          setBody(value);
          break;
        }
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException {
    if (hasLabel()) {
      output.a(1, getLabel());
    }

    if (hasBody()) {
      output.b(2, getBody());
    }
  }
}
