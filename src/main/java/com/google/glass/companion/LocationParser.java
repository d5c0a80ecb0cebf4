/*
 * Builds a Proto$Location from a coded input stream by handing it and the extension registry to
 * the message's parsing constructor.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$Location} through its parsing constructor. */
final class LocationParser extends AbstractParser<Proto$Location> {
  @Override
  public Proto$Location parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Partial means the required fields are not checked here. Malformed input throws
    // InvalidProtocolBufferException.
    return new Proto$Location(input, extensionRegistry);
  }
}
