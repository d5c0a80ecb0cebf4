package com.google.protobuf;

/**
 * Transport of a method (mutable method options field 7). The tree names only the default, so it
 * is the one constant, number 0; a message that reads any other number keeps it among its unknown
 * fields.
 */
public enum MutableDescriptorProtos$MethodOptions$Protocol implements Internal.EnumLite {
  TCP(0);

  private final int value;

  private MutableDescriptorProtos$MethodOptions$Protocol(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$MethodOptions$Protocol valueOf(int value) {
    return value == 0 ? TCP : null;
  }
}
