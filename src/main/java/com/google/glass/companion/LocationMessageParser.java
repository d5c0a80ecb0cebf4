/*
 * Turns a coded input stream into a Proto$LocationMessage by passing the stream and extension
 * registry to the message's parsing constructor. AbstractParser's parseFrom methods route through
 * this method.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$LocationMessage} through its parsing constructor. */
final class LocationMessageParser extends AbstractParser<Proto$LocationMessage> {
  @Override
  public Proto$LocationMessage parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // No required-field check happens here. A read or format error leaves as
    // InvalidProtocolBufferException.
    return new Proto$LocationMessage(input, extensionRegistry);
  }
}
