/*
 * Parses a Priority by passing the input stream and extension registry to its parsing constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Priority} through its parsing constructor. */
final class PriorityParser extends AbstractParser<Priority> {
  @Override
  public Priority parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Failures surface as InvalidProtocolBufferException.
    return new Priority(input, extensionRegistry);
  }
}
