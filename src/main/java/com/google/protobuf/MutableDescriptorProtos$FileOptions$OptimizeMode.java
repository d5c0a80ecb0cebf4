package com.google.protobuf;

/**
 * What the generated code of a file is optimized for (mutable file options field 9). The tree
 * names only the default, so it is the one constant, number 0; a message that reads any other
 * number keeps it among its unknown fields.
 */
public enum MutableDescriptorProtos$FileOptions$OptimizeMode implements Internal.EnumLite {
  SPEED(0);

  private final int value;

  private MutableDescriptorProtos$FileOptions$OptimizeMode(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number with no constant. */
  public static MutableDescriptorProtos$FileOptions$OptimizeMode valueOf(int value) {
    return value == 0 ? SPEED : null;
  }
}
