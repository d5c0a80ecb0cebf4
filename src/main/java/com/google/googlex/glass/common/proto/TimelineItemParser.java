/*
 * Parses a TimelineItem from a coded stream by passing the stream and extension registry straight
 * to the message's parsing constructor, which does all tag reading.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link TimelineItem} through its parsing constructor. */
final class TimelineItemParser extends AbstractParser<TimelineItem> {
  @Override
  public TimelineItem parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new TimelineItem(input, extensionRegistry);
  }
}
