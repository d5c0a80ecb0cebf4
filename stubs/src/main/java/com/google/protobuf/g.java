package com.google.protobuf;

/**
 * Stand-in for the message runtime's base of mutable messages under its short name; see
 * {@link AbstractMutableMessageLite}. Generated code calls its statics {@code addAll} and
 * {@code internalNewParserForType} under this name.
 */
public abstract class g extends AbstractMutableMessageLite {
  g() {}
}
