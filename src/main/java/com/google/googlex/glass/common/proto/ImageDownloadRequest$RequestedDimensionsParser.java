/*
 * Parses the requested-dimensions message through that message's parsing constructor, passing
 * along the stream and the extension registry.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link ImageDownloadRequest$RequestedDimensions} through its parsing constructor. */
final class ImageDownloadRequest$RequestedDimensionsParser extends AbstractParser<ImageDownloadRequest$RequestedDimensions> {
  /**
   * Returns whatever the constructor built; errors in the input reach the caller as
   * InvalidProtocolBufferException.
   */
  @Override
  public ImageDownloadRequest$RequestedDimensions parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new ImageDownloadRequest$RequestedDimensions(input, extensionRegistry);
  }
}
