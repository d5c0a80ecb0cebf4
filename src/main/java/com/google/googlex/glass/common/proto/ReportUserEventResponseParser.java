/*
 * Parses a ReportUserEventResponse by handing the stream and extension registry to its parsing
 * constructor. The parser keeps no state.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link ReportUserEventResponse} through its parsing constructor. */
final class ReportUserEventResponseParser extends AbstractParser<ReportUserEventResponse> {
  @Override
  public ReportUserEventResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Malformed input makes the constructor throw InvalidProtocolBufferException.
    return new ReportUserEventResponse(input, extensionRegistry);
  }
}
