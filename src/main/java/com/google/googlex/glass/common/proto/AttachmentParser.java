/*
 * Hands the stream and registry to Attachment's parsing constructor. AbstractParser's public parse
 * methods call this partial parse and then check that the result is initialized.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Attachment} through its parsing constructor. */
final class AttachmentParser extends AbstractParser<Attachment> {
  @Override
  public Attachment parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Attachment(input, extensionRegistry);
  }
}
