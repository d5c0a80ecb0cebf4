/*
 * Parses a Proto$Command from a CodedInputStream; the message's parsing constructor, given the
 * stream and extension registry, does all the decoding of each field.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;
import com.google.protobuf.n;

/** Reads a {@link Proto$Command} through its parsing constructor. */
final class CommandParser extends AbstractParser<Proto$Command> {
  @Override
  public Proto$Command parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Proto$Command((n) input, (dm) extensionRegistry);
  }
}
