/*
 * Parses a Proto$CompanionInfo by handing the CodedInputStream and extension registry to the
 * message's parsing constructor, which does all the field decoding.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$CompanionInfo} through its parsing constructor. */
final class CompanionInfoParser extends AbstractParser<Proto$CompanionInfo> {
  @Override
  public Proto$CompanionInfo parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Proto$CompanionInfo(input, extensionRegistry);
  }
}
