/*
 * Defines the level a notification config can carry and converts between each constant, its wire
 * number and its protobuf descriptor. Each constant stores an index, which selects its descriptor
 * entry and its slot in VALUES, and a wire number, which getNumber returns and valueOf(int)
 * matches.
 */
package com.google.googlex.glass.common.proto;

/**
 * Level of a {@link NotificationConfig}.
 */
public enum NotificationConfig$Level
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>DEFAULT = 10;</code>
   */
  DEFAULT(0, 10),
  ;

  /**
   * <code>DEFAULT = 10;</code>
   */
  public static final int DEFAULT_VALUE = 10;


  @java.lang.Override
  public final int getNumber() { return value; }

  // Returns null for numbers that have no constant.
  public static NotificationConfig$Level valueOf(int value) {
    // Only 10 maps to a constant, so any other number, including 0, yields null; the message
    // parser in NotificationConfig relies on that null to spot unrecognized numbers.
    switch (value) {
      case 10: return DEFAULT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap() {
          // Shares valueOf(int)'s rule of returning null for numbers with no constant.
          public NotificationConfig$Level findValueByNumber(int number) {
            return NotificationConfig$Level.valueOf(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().d().get(index);
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // The descriptor is entry 0 of the list returned by the message descriptor's h(), so this enum
    // depends on that position.
    return com.google.googlex.glass.common.proto.NotificationConfig.getDescriptor().h().get(0);
  }

  /**
   * values() returns a new array on each call, so the array is built once here for descriptor
   * lookups.
   */
  private static final NotificationConfig$Level[] VALUES = values();

  public static NotificationConfig$Level valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // The check is by identity, so a descriptor from any other enum type is rejected before its
    // index is used.
    if (desc.e() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // desc.d() must agree with the index given to the constructor, so that DEFAULT, built with
    // index 0, is found at VALUES[0].
    return VALUES[desc.d()];
  }

  private final int index;
  private final int value;

  private NotificationConfig$Level(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
