// Stand-in for the micro protobuf runtime: the short name of MessageMicro, whose subclasses read
// through the short-named reader b_2 (see MessageMicro).
package com.google.protobuf.micro;

import java.io.IOException;

/** A micro message that parses through {@link #a(b_2)}. */
public abstract class c extends MessageMicro {
  /** Reads fields from {@code input} into this message until its end; returns this message. */
  public abstract c a(b_2 input);

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    return a((b_2) input);
  }

  /** Skips a field that the message does not know; false on an end-group tag. */
  public boolean a(b_2 input, int tag) {
    return parseUnknownField(input, tag);
  }
}
