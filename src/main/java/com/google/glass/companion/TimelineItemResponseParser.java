/*
 * Reads a Proto$TimelineItemResponse from a coded input stream by handing the stream and extension
 * registry to the message's parsing constructor.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$TimelineItemResponse} through its parsing constructor. */
final class TimelineItemResponseParser extends AbstractParser<Proto$TimelineItemResponse> {
  @Override
  public Proto$TimelineItemResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Required fields are not checked at this point. Malformed input throws
    // InvalidProtocolBufferException from the constructor.
    return new Proto$TimelineItemResponse(input, extensionRegistry);
  }
}
