package com.google.protobuf;

/**
 * Java type of a field (mutable field options field 4). The tree names only the default, so it is
 * the one constant, number 0; a message that reads any other number keeps it among its unknown
 * fields.
 */
public enum MutableDescriptorProtos$FieldOptions$JType implements Internal.EnumLite {
  NORMAL(0);

  private final int value;

  private MutableDescriptorProtos$FieldOptions$JType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$FieldOptions$JType valueOf(int value) {
    return value == 0 ? NORMAL : null;
  }
}
