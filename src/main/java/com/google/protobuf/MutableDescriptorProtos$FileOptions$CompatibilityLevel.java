package com.google.protobuf;

/**
 * C++ API compatibility of a file (mutable file options field 15). The tree names only the
 * default, so it is the one constant, number 0; a message that reads any other number keeps it
 * among its unknown fields.
 */
public enum MutableDescriptorProtos$FileOptions$CompatibilityLevel implements Internal.EnumLite {
  NO_COMPATIBILITY(0);

  private final int value;

  private MutableDescriptorProtos$FileOptions$CompatibilityLevel(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$FileOptions$CompatibilityLevel valueOf(int value) {
    return value == 0 ? NO_COMPATIBILITY : null;
  }
}
