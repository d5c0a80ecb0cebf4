/*
 * Parses a MenuValue by passing the input stream and extension registry to its parsing
 * constructor. The parser itself keeps no state.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link MenuValue} through its parsing constructor. */
final class MenuValueParser extends AbstractParser<MenuValue> {
  @Override
  public MenuValue parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Parse errors come from the constructor as InvalidProtocolBufferException.
    return new MenuValue(input, extensionRegistry);
  }
}
