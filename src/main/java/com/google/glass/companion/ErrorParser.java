/*
 * Parses a Proto$Error by handing the CodedInputStream and extension registry to the message's
 * parsing constructor, which does the decoding.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$Error} through its parsing constructor. */
final class ErrorParser extends AbstractParser<Proto$Error> {
  @Override
  public Proto$Error parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Proto$Error(input, extensionRegistry);
  }
}
