package com.google.protobuf;

/**
 * C++ type of a string field (mutable field options field 1). The tree names only the default, so
 * it is the one constant, number 0; a message that reads any other number keeps it among its
 * unknown fields.
 */
public enum MutableDescriptorProtos$FieldOptions$CType implements Internal.EnumLite {
  STRING(0);

  private final int value;

  private MutableDescriptorProtos$FieldOptions$CType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$FieldOptions$CType valueOf(int value) {
    return value == 0 ? STRING : null;
  }
}
