/*
 * Lets MapRenderRequest be read through the standard parser interface. Each call builds a new
 * request from the stream and registry, cast to the n and dm types that its constructor takes.
 */
package com.google.glass.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;
import com.google.protobuf.n;

/** Reads a MapRenderRequest through its parsing constructor. */
final class MapRenderRequestParser extends AbstractParser<MapRenderRequest> {
  @Override
  public MapRenderRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // AbstractParser's parseFrom methods call this and then check the result for missing required
    // fields; this step only builds what was read.
    return new MapRenderRequest((n) input, (dm) extensionRegistry);
  }
}
