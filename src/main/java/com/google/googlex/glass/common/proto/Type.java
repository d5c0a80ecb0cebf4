/*
 * Lists the two values of Entity's type field, each with an index into the descriptor's value list
 * and a number used on the wire, equal for both values here. valueOf(int) maps a wire number to a
 * constant and returns null for any other number; Entity's parser relies on that null to keep
 * unknown numbers as unknown fields.
 */
package com.google.googlex.glass.common.proto;

public enum Type
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>GROUP = 0;</code>
   */
  GROUP(0, 0),
  /**
   * <code>INDIVIDUAL = 1;</code>
   */
  INDIVIDUAL(1, 1),
  ;
  
  /**
   * <code>GROUP = 0;</code>
   */
  public static final int GROUP_VALUE = 0;
  /**
   * <code>INDIVIDUAL = 1;</code>
   */
  public static final int INDIVIDUAL_VALUE = 1;
  
  
  @Override
  public final int getNumber() { return value; }
  
  /**
   * Only 0 and 1 map to constants; any other number, negative ones included, returns null.
   */
  public static Type valueOf(int value) {
    switch (value) {
      case 0: return GROUP;
      case 1: return INDIVIDUAL;
      default: return null;
    }
  }
  
  public static com.google.protobuf.Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap
      internalValueMap = new TypeValueMap();
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  @Override
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return (com.google.protobuf.Descriptors.EnumDescriptor) Entity.getDescriptor().h().get(0);
  }
  
  private static final Type[] VALUES = values();
  
  /**
   * Rejects a value descriptor that belongs to a different enum, then picks the constant from the
   * VALUES array cached at class load.
   */
  public static Type valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.d()];
  }
  
  /**
   * Position of the constant in the descriptor's value list, used by getValueDescriptor.
   */
  private final int index;
  private final int value;
  
  private Type(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
