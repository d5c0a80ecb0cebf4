package com.google.protobuf;

/**
 * Stand-in for the message runtime's extendable builder base under its short name; see
 * {@link GeneratedMessage.ExtendableBuilder}.
 */
public abstract class dw<M, B extends dw<M, B>>
    extends GeneratedMessage.ExtendableBuilder<M, B> {
  protected dw() {}

  protected dw(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }
}
