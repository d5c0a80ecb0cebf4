/*
 * Parses a ResponseWrapper by passing the stream and extension registry to its parsing
 * constructor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;

/** Reads a {@link ResponseWrapper} through its parsing constructor. */
final class ResponseWrapperParser extends AbstractParser<ResponseWrapper> {
  @Override
  public ResponseWrapper parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // The registry is cast to dm first; a registry of another runtime type makes the cast throw
    // ClassCastException.
    return new ResponseWrapper(input, (dm) extensionRegistry);
  }
}
