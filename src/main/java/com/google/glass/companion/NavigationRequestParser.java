/*
 * Reads a Proto$NavigationRequest from a coded input stream through the message's parsing
 * constructor, along with the given extension registry.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$NavigationRequest} through its parsing constructor. */
final class NavigationRequestParser extends AbstractParser<Proto$NavigationRequest> {
  @Override
  public Proto$NavigationRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // No initialization check is made here. Bad input throws InvalidProtocolBufferException out of
    // the constructor.
    return new Proto$NavigationRequest(input, extensionRegistry);
  }
}
