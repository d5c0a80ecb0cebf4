/*
 * Turns a CodedInputStream into a SyncResponse by passing the stream and the extension registry to
 * that message's constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;
import com.google.protobuf.n;

/** Reads a {@link SyncResponse} through its parsing constructor. */
final class SyncResponseParser extends AbstractParser<SyncResponse> {
  @Override
  public SyncResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Both arguments are cast before the call, so an argument that is not of the narrower type
    // throws ClassCastException before any parsing starts.
    return new SyncResponse((n) input, (dm) extensionRegistry);
  }
}
