package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for the message runtime's message interface, rebuilt from its callers in this tree.
 * Chain of names: MessageLite, {@link fs}, {@link Message}, {@link fq}; builders
 * MessageLite.Builder, {@link ft}, {@link Message.Builder}, {@link fr}.
 */
public interface MessageLite {
  void writeTo(CodedOutputStream output) throws IOException;

  int getSerializedSize();

  boolean isInitialized();

  Parser<?> getParserForType();

  /** The message in its wire format. */
  default byte[] toByteArray() {
    byte[] result = new byte[getSerializedSize()];
    CodedOutputStream output = CodedOutputStream.newInstance(result);
    try {
      writeTo(output);
    } catch (IOException e) {
      throw new IllegalStateException("Serializing to a byte array threw an IOException.", e);
    }
    output.checkNoSpaceLeft();
    return result;
  }

  default ByteString toByteString() {
    return new j(toByteArray());
  }

  /** Builds a message of one type. */
  interface Builder {
    MessageLite build();

    MessageLite buildPartial();
  }
}
