/*
 * Wraps one optional nested ClientRequest on field 1, parsing it into a fresh ClientRequest,
 * adding its size into memoizedSize and writing it only when set. With nothing set, the message
 * sizes to 0 and writes nothing.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class WrappedMessage extends com.google.protobuf.micro.c {
  private boolean wrappedIsSet;
  private ClientRequest wrapped = null;

  /**
   * Refuses null; readFrom passes a newly built ClientRequest, so parsing never reaches the throw.
   */
  private WrappedMessage setWrapped(ClientRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    wrappedIsSet = true;
    wrapped = value;
    return this;
  }

  private boolean hasWrapped() {
    return wrappedIsSet;
  }

  private ClientRequest getWrapped() {
    return wrapped;
  }

  /**
   * -1 until b runs; a relies on the negative value to know it must compute.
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

    // With wrappedIsSet false the total stays 0.
    if (hasWrapped()) {
      size += CodedOutputStreamMicro.d(1, getWrapped());
    }

    memoizedSize = size;
    return size;
  }

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input) {
    return readFrom(input);
  }

  private WrappedMessage readFrom(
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
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used here for
        // the nested message; a repeat replaces the earlier ClientRequest.
        case 10: {
          ClientRequest value = new ClientRequest();
          input.a(value);
          setWrapped(value);
          break;
        }
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException {
    if (hasWrapped()) {
      output.b(1, getWrapped());
    }
  }
}
