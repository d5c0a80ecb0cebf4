/*
 * Parses a Proto$ApiResponse from a protobuf CodedInputStream by passing the stream and extension
 * registry straight into the message's parsing constructor, so all field decoding lives in that
 * constructor.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;
import com.google.protobuf.n;

/** Reads a {@link Proto$ApiResponse} through its parsing constructor. */
final class ApiResponseParser extends AbstractParser<Proto$ApiResponse> {
  @Override
  public Proto$ApiResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Proto$ApiResponse((n) input, (dm) extensionRegistry);
  }
}
