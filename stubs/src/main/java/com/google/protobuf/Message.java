package com.google.protobuf;

/**
 * Stand-in for the message runtime's full message interface, rebuilt from its callers in this
 * tree; see {@link MessageLite} for the chain of names.
 */
public interface Message extends fs, MessageOrBuilder {
  /** Builds a full message. */
  interface Builder extends ft {
    @Override
    Message build();

    @Override
    Message buildPartial();
  }
}
