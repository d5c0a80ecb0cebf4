/*
 * Defines a protocol enum whose one constant carries index 0 and wire number 1, with lookups back
 * to constants from either a number or a value descriptor.
 */
package com.google.googlex.glass.common.proto;

public enum AuthTokenType
    implements com.google.protobuf.go {
  ANDROID_SERVICE(0, 1),
  ;

  
  @Override
  public final int getNumber() { return value; }

  public static AuthTokenType valueOf(int value) {
    // Any number other than 1, including 0, yields null rather than an exception.
    switch (value) {
      case 1: return ANDROID_SERVICE;
      default: return null;
    }
  }

  public static com.google.protobuf.ff<AuthTokenType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.ff<AuthTokenType>
      internalValueMap =
        new com.google.protobuf.ff<AuthTokenType>() {
          @Override
		public AuthTokenType findValueByNumber(int number) {
            return AuthTokenType.valueOf(number);
          }
        };

  public final com.google.protobuf.cy
      getValueDescriptor() {
    // Uses the constant's index, 0 for ANDROID_SERVICE, as a position in the descriptor's list.
    return getDescriptor().d().get(index);
  }
  public final com.google.protobuf.cx
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.cx
      getDescriptor() {
    return DispatcherProtoDescriptors.descriptorFile.e().get(0);
  }

  private static final AuthTokenType[] VALUES = values();

  public static AuthTokenType valueOf(
      com.google.protobuf.cy desc) {
    // The check must come before the array lookup below.
    if (desc.e() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // VALUES follows declaration order, so position 0 is ANDROID_SERVICE, matching its index.
    return VALUES[desc.d()];
  }

  private final int index;
  private final int value;

  private AuthTokenType(int index, int value) {
    this.index = index;
    this.value = value;
  }

  
  /**
   * Equals the value passed to ANDROID_SERVICE's constructor.
   */
  public static final int ANDROID_SERVICE_VALUE = 1;

}
