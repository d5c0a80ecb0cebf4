package com.google.protobuf;

/**
 * Stand-in for the message runtime's mutable extension writer under its short name; it writes the
 * extension set of a {@link GeneratedMutableMessage.ExtendableMutableMessage} as
 * {@link GeneratedMessage.ExtendableMessage.ExtensionWriter} does for immutable messages. The
 * runtime hands out only this class.
 */
public final class es extends GeneratedMessage.ExtendableMessage.ExtensionWriter {
  es() {}
}
