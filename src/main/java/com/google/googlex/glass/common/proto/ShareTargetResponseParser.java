/*
 * Turns a CodedInputStream into a ShareTargetResponse by passing the stream and the extension
 * registry to that message's constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;
import com.google.protobuf.n;

/** Reads a {@link ShareTargetResponse} through its parsing constructor. */
final class ShareTargetResponseParser extends AbstractParser<ShareTargetResponse> {
  @Override
  public ShareTargetResponse parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Both arguments are cast before the call, so an argument that is not of the narrower type
    // throws ClassCastException before any parsing starts.
    return new ShareTargetResponse((n) input, (dm) extensionRegistry);
  }
}
