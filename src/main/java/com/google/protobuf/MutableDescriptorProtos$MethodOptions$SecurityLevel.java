package com.google.protobuf;

/**
 * Security level of a method or a stream (mutable method options field 13, mutable stream options
 * field 4). The tree names only the default, so it is the one constant, number 0; a message that
 * reads any other number keeps it among its unknown fields.
 */
public enum MutableDescriptorProtos$MethodOptions$SecurityLevel implements Internal.EnumLite {
  NONE(0);

  private final int value;

  private MutableDescriptorProtos$MethodOptions$SecurityLevel(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$MethodOptions$SecurityLevel valueOf(int value) {
    return value == 0 ? NONE : null;
  }
}
