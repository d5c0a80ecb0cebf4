/*
 * Hands the stream and registry to C2DMRegistrationRequest's parsing constructor. AbstractParser's
 * public parse methods call this partial parse and then check that the result is initialized.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link C2DMRegistrationRequest} through its parsing constructor. */
final class C2DMRegistrationRequestParser extends AbstractParser<C2DMRegistrationRequest> {
  @Override
  public C2DMRegistrationRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new C2DMRegistrationRequest(input, extensionRegistry);
  }
}
