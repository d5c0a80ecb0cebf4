/*
 * Parses a Select by passing the stream and extension registry to its parsing constructor, which
 * keeps every field as unknown.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Select} through its parsing constructor. */
final class SelectParser extends AbstractParser<Select> {
  @Override
  public Select parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Parse errors surface as InvalidProtocolBufferException.
    return new Select(input, extensionRegistry);
  }
}
