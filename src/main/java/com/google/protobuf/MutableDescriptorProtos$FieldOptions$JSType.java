package com.google.protobuf;

/**
 * JavaScript type of a field (mutable field options field 6). The tree names only the default, so
 * it is the one constant, number 0; a message that reads any other number keeps it among its
 * unknown fields.
 */
public enum MutableDescriptorProtos$FieldOptions$JSType implements Internal.EnumLite {
  JS_NORMAL(0);

  private final int value;

  private MutableDescriptorProtos$FieldOptions$JSType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$FieldOptions$JSType valueOf(int value) {
    return value == 0 ? JS_NORMAL : null;
  }
}
