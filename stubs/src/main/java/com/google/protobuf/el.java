package com.google.protobuf;

/**
 * Stand-in for the message runtime's lite builder base under its short name; see
 * {@link GeneratedMessageLite.Builder}.
 */
public abstract class el<M extends GeneratedMessageLite, B extends el<M, B>>
    extends GeneratedMessageLite.Builder<M, B> {
  protected el() {}
}
