package com.google.protobuf;

/**
 * Stand-in for the message runtime's file-scoped extension under its short name; see
 * {@link GeneratedMessage.GeneratedExtension}. The runtime hands out only this class.
 */
public final class ei extends GeneratedMessage.GeneratedExtension<Object, Object> {
  ei() {}
}
