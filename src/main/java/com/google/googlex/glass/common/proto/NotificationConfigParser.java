/*
 * Parses a NotificationConfig by handing the input stream and extension registry to its parsing
 * constructor. No state is kept between calls.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link NotificationConfig} through its parsing constructor. */
final class NotificationConfigParser extends AbstractParser<NotificationConfig> {
  @Override
  public NotificationConfig parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // The constructor throws InvalidProtocolBufferException on malformed input.
    return new NotificationConfig(input, extensionRegistry);
  }
}
