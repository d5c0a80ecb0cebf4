/*
 * Builds a LocationUpdateResponse from a CodedInputStream by calling the response's parsing
 * constructor with the given extension registry; parse errors arrive as
 * InvalidProtocolBufferException from that constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link LocationUpdateResponse} through its parsing constructor. */
final class LocationUpdateResponseParser extends AbstractParser<LocationUpdateResponse> {
  @Override
  public LocationUpdateResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new LocationUpdateResponse(input, extensionRegistry);
  }
}
