package com.google.googlex.glass.common.proto;

import com.google.protobuf.cu;
import com.google.protobuf.cz;
import com.google.protobuf.ea;

/**
 * Descriptors and accessor tables of the image download request. The schema is blank, so they are
 * placeholders taken by position in their file, as in TimelineItemProtos.
 */
final class ImageDownload {
  private static final cz file = cz.a(new String[] {""}, new cz[0], root -> null);
  static final cu imageDownloadRequestDescriptor = file.d().get(0);
  static final ea imageDownloadRequestAccessorTable =
      new ea(imageDownloadRequestDescriptor, new String[] {
          "Url", "RequestedDimensions", "CropType"});
  static final cu imageDownloadRequestRequestedDimensionsDescriptor =
      imageDownloadRequestDescriptor.g().get(0);
  static final ea requestedDimensionsAccessorTable =
      new ea(imageDownloadRequestRequestedDimensionsDescriptor, new String[] {
          "WidthPixels", "HeightPixels"});

  private ImageDownload() {}
}
