package com.google.protobuf;

/**
 * Encoding of a method's requests and responses (mutable method options fields 15 and 17). The
 * tree names only the default, so it is the one constant, number 0; a message that reads any other
 * number keeps it among its unknown fields.
 */
public enum MutableDescriptorProtos$MethodOptions$Format implements Internal.EnumLite {
  UNCOMPRESSED(0);

  private final int value;

  private MutableDescriptorProtos$MethodOptions$Format(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$MethodOptions$Format valueOf(int value) {
    return value == 0 ? UNCOMPRESSED : null;
  }
}
