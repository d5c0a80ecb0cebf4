/*
 * Stateless parser held in Update.PARSER; each call builds a new Update, which reads tags until
 * end of input or an end-group tag.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Update} through its parsing constructor. */
final class UpdateParser extends AbstractParser<Update> {
  @Override
  public Update parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Update(input, extensionRegistry);
  }
}
