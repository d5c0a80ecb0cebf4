/*
 * Defines the two crop choices of an image download request as a protobuf enum, tying each
 * constant to its wire number and to its value descriptor inside the request's descriptor. Numbers
 * come in through valueOf(int) or the value map and go back out through getNumber, and unknown
 * numbers give null.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ImageDownloadRequest$CropType
    implements ProtocolMessageEnum {
  NO_CROP(0, 0)
  ,
  SMART_CROP(1, 1)
  ;
  
  public final int getNumber() { return value; }
  
  /**
   * Maps a wire number to its constant; any number other than 0 or 1 returns null, so callers such
   * as the request's parser must handle null.
   */
  public static ImageDownloadRequest$CropType valueOf(int value) {
    switch (value) {
      case 0: return NO_CROP;
      case 1: return SMART_CROP;
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap<ImageDownloadRequest$CropType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<ImageDownloadRequest$CropType>
      internalValueMap =
        new Internal.EnumLiteMap<ImageDownloadRequest$CropType>() {
          public ImageDownloadRequest$CropType findValueByNumber(int number) {
            return ImageDownloadRequest$CropType.valueOf(number);
          }
        };
  
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().d().get(index);
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return ImageDownloadRequest.getDescriptor().h().get(0);
  }
  
  /**
   * Cached once because values() builds a fresh array on every call; valueOf(descriptor) indexes
   * it by desc.d().
   */
  private static final ImageDownloadRequest$CropType[] VALUES = values();
  public static ImageDownloadRequest$CropType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.e() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.d()];
  }
  
  /**
   * index is the position among the descriptor's values and value is the wire number; here both
   * are 0 and 1, but getValueDescriptor reads index while getNumber reads value.
   */
  private final int index;
  private final int value;
  private ImageDownloadRequest$CropType(int index, int value) {
    this.index = index;
    this.value = value;
  }
  
  public static final int NO_CROP_VALUE = 0;
  public static final int SMART_CROP_VALUE = 1;
  
}
