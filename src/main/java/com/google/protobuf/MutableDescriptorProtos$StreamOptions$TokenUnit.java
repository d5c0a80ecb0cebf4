package com.google.protobuf;

/**
 * Unit of a stream's initial token counts (mutable stream options field 3). The tree names only
 * the default, so it is the one constant, number 0; a message that reads any other number keeps it
 * among its unknown fields.
 */
public enum MutableDescriptorProtos$StreamOptions$TokenUnit implements Internal.EnumLite {
  MESSAGE(0);

  private final int value;

  private MutableDescriptorProtos$StreamOptions$TokenUnit(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$StreamOptions$TokenUnit valueOf(int value) {
    return value == 0 ? MESSAGE : null;
  }
}
