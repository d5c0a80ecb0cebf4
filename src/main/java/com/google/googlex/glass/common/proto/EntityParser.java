/*
 * Turns coded input into an Entity by calling Entity's parsing constructor; any
 * InvalidProtocolBufferException it throws goes straight to the caller.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Entity} through its parsing constructor. */
final class EntityParser extends AbstractParser<Entity> {
  @Override
  public Entity parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Entity(input, extensionRegistry);
  }
}
