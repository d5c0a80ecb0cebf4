/*
 * Builds a Proto$ScreenShot from a coded input stream by passing it, with the extension registry,
 * to the message's parsing constructor.
 */
package com.google.glass.companion;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link Proto$ScreenShot} through its parsing constructor. */
final class ScreenShotParser extends AbstractParser<Proto$ScreenShot> {
  @Override
  public Proto$ScreenShot parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Partial means required fields go unchecked here. A format error throws
    // InvalidProtocolBufferException.
    return new Proto$ScreenShot(input, extensionRegistry);
  }
}
