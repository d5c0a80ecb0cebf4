/*
 * Parses a Proto$Envelope by passing the CodedInputStream and extension registry to the message's
 * parsing constructor, which decodes every field.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$Envelope} through its parsing constructor. */
final class EnvelopeParser extends AbstractParser<Proto$Envelope> {
  @Override
  public Proto$Envelope parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Proto$Envelope(input, extensionRegistry);
  }
}
