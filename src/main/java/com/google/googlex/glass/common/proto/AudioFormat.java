/*
 * Enumerates audio formats, each carrying a declaration index and a separate wire number.
 * getNumber and valueOf(int) translate numbers, while getValueDescriptor and valueOf by descriptor
 * go through getDescriptor, which takes the first entry of a list from the shared
 * CommonProtoDescriptors file.
 */
package com.google.googlex.glass.common.proto;

public enum AudioFormat
    implements com.google.protobuf.go {
  AMR(0, 1),//
  WAV(1, 2),//
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public final com.google.protobuf.cx
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.cx
      getDescriptor() {
    return (com.google.protobuf.cx) CommonProtoDescriptors.descriptorFile.e().get(0);
  }

  private static com.google.protobuf.ff internalValueMap =
      new AudioFormatValueMap();

  public static com.google.protobuf.ff internalGetValueMap() {
    return internalValueMap;
  }

  public final com.google.protobuf.cy
      getValueDescriptor() {
    return (com.google.protobuf.cy) getDescriptor().d()
        .get(index);
  }

  /**
   * Numbers outside 1 and 2, such as 0, give null rather than an exception.
   */
  public static AudioFormat valueOf(final int value) {
    switch (value) {
      case 1: return AMR;
      case 2: return WAV;
      default:
        return null;
    }
  }

  public static AudioFormat valueOf(
      final com.google.protobuf.cy desc) {
    if (desc.e() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // desc.d() indexes VALUES in declaration order, so 1 gives WAV.
    return VALUES[desc.d()];
  }

  private static final AudioFormat[] VALUES = values();
  public static final int AMR_VALUE = 1;
  public static final int WAV_VALUE = 2;

  private final int index;
  private final int value;

  private AudioFormat(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
