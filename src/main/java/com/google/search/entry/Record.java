package com.google.search.entry;

/**
 * The record of analytics.proto.NestedRecord. Its fields are not known here, so every field read is skipped and nothing is written.
 */
public final class Record extends com.google.protobuf.micro.MessageMicro {
  private int cachedSize = -1;

  private Record readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output) {
  }

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    cachedSize = 0;
    return 0;
  }
}
