package com.google.a.a.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * The repeated item of h (field 5). Its fields are not known here, so every field read is skipped and nothing is written.
 */
public final class l extends MessageMicro {
  private int cachedSize = -1;

  private l readFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      if (tag == 0 || !a(input, tag)) {
        return this;
      }
    }
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) {
  }

  @Override
  public final int b() {
    cachedSize = 0;
    return 0;
  }
}
