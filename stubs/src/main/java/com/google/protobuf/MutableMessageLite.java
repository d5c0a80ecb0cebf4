package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for the message runtime's mutable message interface, rebuilt from its callers in this
 * tree: a message that is changed in place and written with the sizes that its last
 * getSerializedSize call cached. Chain of names: MutableMessageLite, {@link gm},
 * {@link MutableMessage}, {@link gl}; the messages extend {@link AbstractMutableMessageLite}.
 */
public interface MutableMessageLite extends fs {
  /** The size that the last getSerializedSize call computed. */
  int getCachedSize();

  /** Writes the message; each size it needs is the one cached by getSerializedSize. */
  void writeToWithCachedSizes(CodedOutputStream output) throws IOException;

  /**
   * Reads fields from {@code input} into this message until the input, a limit or a group ends;
   * false when the input is malformed.
   */
  boolean mergePartialFrom(CodedInputStream input, dm extensionRegistry);
}
