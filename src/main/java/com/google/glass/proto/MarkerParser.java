/*
 * Gives Marker a parser that constructs a new message from the stream on every call.
 * AbstractParser's parseFrom methods call this and then check the result for missing required
 * fields.
 */
package com.google.glass.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a Marker through its parsing constructor; Marker.PARSER names it. */
final class MarkerParser extends AbstractParser<Marker> {
  @Override
  public Marker parsePartialFrom(final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Marker(input, extensionRegistry);
  }
}
