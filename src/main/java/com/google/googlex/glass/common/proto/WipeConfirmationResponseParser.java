/*
 * Stateless parser for WipeConfirmationResponse: parsePartialFrom casts the coded stream and
 * registry to the n and dm types that the message's parsing constructor takes, then returns the
 * new message.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;
import com.google.protobuf.n;

/** Reads a {@link WipeConfirmationResponse} through its parsing constructor. */
final class WipeConfirmationResponseParser extends AbstractParser<WipeConfirmationResponse> {
  @Override
  public WipeConfirmationResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new WipeConfirmationResponse((n) input, (dm) extensionRegistry);
  }
}
