package com.google.protobuf;

/**
 * Stand-in for the message runtime's builder parent under its short name; see
 * {@link GeneratedMessage.BuilderParent}.
 */
public interface dv extends GeneratedMessage.BuilderParent {
}
