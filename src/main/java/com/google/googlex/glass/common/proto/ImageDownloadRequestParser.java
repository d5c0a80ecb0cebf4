/*
 * Reads an ImageDownloadRequest by delegating to the message's parsing constructor; parse errors
 * come back as InvalidProtocolBufferException.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link ImageDownloadRequest} through its parsing constructor. */
final class ImageDownloadRequestParser extends AbstractParser<ImageDownloadRequest> {
  @Override
  public ImageDownloadRequest parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new ImageDownloadRequest(input, extensionRegistry);
  }
}
