package com.google.proto.micro;

/**
 * The extra of app.messages.Record (field 18). Its fields are not known here, so every field read is skipped and nothing is written.
 */
public final class e extends com.google.protobuf.micro.c {
  private int y = -1;

  @Override
  public final int a() {
    if (this.y < 0) {
      b();
    }
    return this.y;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 in) {
    for (;;) {
      int tag = in.a();
      if (tag == 0 || !a(in, tag)) {
        return this;
      }
    }
  }

  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out) {
  }

  @Override
  public final int b() {
    this.y = 0;
    return 0;
  }
}
