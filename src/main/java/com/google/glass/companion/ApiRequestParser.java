/*
 * Lets protobuf's parsing entry points read an API request: AbstractParser supplies the parse
 * methods, and this override builds the message from the coded stream using the given extension
 * registry.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$ApiRequest} through its parsing constructor. */
final class ApiRequestParser extends AbstractParser<Proto$ApiRequest> {
  @Override
  public Proto$ApiRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Proto$ApiRequest(input, extensionRegistry);
  }
}
