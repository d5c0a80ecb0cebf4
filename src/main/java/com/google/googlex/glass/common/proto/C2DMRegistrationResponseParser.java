/*
 * Parses a C2DMRegistrationResponse by passing the coded stream and extension registry to the
 * message's own parsing constructor, which does all the reading.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link C2DMRegistrationResponse} through its parsing constructor. */
final class C2DMRegistrationResponseParser extends AbstractParser<C2DMRegistrationResponse> {
  /**
   * Any InvalidProtocolBufferException from that constructor reaches the caller unchanged.
   */
  @Override
  public C2DMRegistrationResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new C2DMRegistrationResponse(input, extensionRegistry);
  }
}
