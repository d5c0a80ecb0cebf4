/*
 * Parses a Delete through its parsing constructor, which keeps every field it reads as an unknown
 * field; Delete.PARSER holds the instance.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Delete} through its parsing constructor. */
final class DeleteParser extends AbstractParser<Delete> {
  @Override
  public Delete parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Delete(input, extensionRegistry);
  }
}
