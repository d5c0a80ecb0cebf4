/*
 * Reads a Proto$LocationRequest from a coded input stream by giving the stream and extension
 * registry to the message's parsing constructor.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$LocationRequest} through its parsing constructor. */
final class LocationRequestParser extends AbstractParser<Proto$LocationRequest> {
  @Override
  public Proto$LocationRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Required fields are not checked at this step. Malformed bytes throw
    // InvalidProtocolBufferException from the constructor.
    return new Proto$LocationRequest(input, extensionRegistry);
  }
}
