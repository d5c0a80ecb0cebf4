/*
 * Parses a SyncRequest by handing the stream and extension registry directly to that message's
 * parsing constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link SyncRequest} through its parsing constructor. */
final class SyncRequestParser extends AbstractParser<SyncRequest> {
  @Override
  public SyncRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Returns whatever that constructor builds; any InvalidProtocolBufferException it throws
    // propagates to the caller.
    return new SyncRequest(input, extensionRegistry);
  }
}
