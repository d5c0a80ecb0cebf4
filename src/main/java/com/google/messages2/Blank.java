/*
 * Models a protobuf-micro message with no fields of its own. Parsing hands every nonzero tag to
 * parseUnknownField until tag 0 or a false result, writing emits nothing, and the computed size is
 * 0.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Blank extends MessageMicro {
  public Blank() {}
  @Override
  public final int a() {
    if (serializedSize < 0) {
      // Compute if absent.
      b();
    }
    return serializedSize;
  }

  private int serializedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  private Blank readFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          // Done.
          return this;

        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) {
  }

  @Override
  public final int b() {
    // With nothing to write the size is 0, which still replaces the -1 sentinel so a() stops
    // recomputing.
    int size = 0;
    return serializedSize = size;
  }
}
