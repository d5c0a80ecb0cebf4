/*
 * Package-private parser for the field-details message; each call returns a new message decoded
 * from the stream.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link LogsAnnotations$FieldDetails} through its parsing constructor. */
final class FieldDetailsParser extends AbstractParser<LogsAnnotations$FieldDetails> {
  @Override
  public LogsAnnotations$FieldDetails parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // The constructor reads the stream; this method only forwards the stream and the registry to
    // it.
    return new LogsAnnotations$FieldDetails(input, extensionRegistry);
  }
}
