package com.google.analytics.proto;

/**
 * The payload that TrackResponse carries as field 39442181. Its fields are not known here, so every field read is skipped and nothing is written.
 */
public final class Payload39442181 extends com.google.protobuf.micro.MessageMicro {
  private int cachedSize = -1;

  private Payload39442181 readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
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
