/*
 * Parses an InsertReplaceOnConflict by handing the stream to its parsing constructor, which keeps
 * every field it reads as an unknown field.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link InsertReplaceOnConflict} through its parsing constructor. */
final class InsertReplaceOnConflictParser extends AbstractParser<InsertReplaceOnConflict> {
  @Override
  public InsertReplaceOnConflict parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new InsertReplaceOnConflict(input, extensionRegistry);
  }
}
