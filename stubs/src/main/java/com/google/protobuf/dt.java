package com.google.protobuf;

/**
 * Stand-in for the message runtime's full builder base under its short name; see
 * {@link GeneratedMessage.Builder}.
 */
public abstract class dt<B extends dt<B>> extends GeneratedMessage.Builder<B> {
  protected dt() {}

  protected dt(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }
}
