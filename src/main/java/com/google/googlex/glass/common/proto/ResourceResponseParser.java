/*
 * Parses a ResourceResponse by handing the stream and extension registry to its parsing
 * constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link ResourceResponse} through its parsing constructor. */
final class ResourceResponseParser extends AbstractParser<ResourceResponse> {
  @Override
  public ResourceResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Malformed input surfaces as InvalidProtocolBufferException.
    return new ResourceResponse(input, extensionRegistry);
  }
}
