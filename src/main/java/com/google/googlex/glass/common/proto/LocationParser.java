/*
 * Turns a CodedInputStream into a Location by calling Location's parsing constructor with the
 * given extension registry; any InvalidProtocolBufferException from that constructor propagates
 * unchanged.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Location} through its parsing constructor. */
final class LocationParser extends AbstractParser<Location> {
  @Override
  public Location parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new Location(input, extensionRegistry);
  }
}
