/*
 * Parses a ResourceRequest by passing the input stream and extension registry to its parsing
 * constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link ResourceRequest} through its parsing constructor. */
final class ResourceRequestParser extends AbstractParser<ResourceRequest> {
  @Override
  public ResourceRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Parse failures come out as InvalidProtocolBufferException.
    return new ResourceRequest(input, extensionRegistry);
  }
}
