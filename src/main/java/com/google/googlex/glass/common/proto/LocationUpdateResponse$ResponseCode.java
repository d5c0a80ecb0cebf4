/*
 * Enumerates the response codes a location update can carry; only SUCCESS (wire number 0) is
 * defined. It maps wire numbers to constants through valueOf(int) and the lite value map, and maps
 * descriptor values back to constants by their position in VALUES. Each constant stores its
 * descriptor index separately from its wire number, and getValueDescriptor uses that index.
 */
package com.google.googlex.glass.common.proto;

public enum LocationUpdateResponse$ResponseCode
    implements com.google.protobuf.ProtocolMessageEnum {
  SUCCESS(0, 0),
  ;

  public final int getNumber() { return value; }

  public static LocationUpdateResponse$ResponseCode valueOf(int value) {
    switch (value) {
      case 0: return SUCCESS;
      // Any number other than 0 yields null; LocationUpdateResponse's parsing constructor checks
      // for null and stores such codes as unknown fields instead of failing.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap
      internalValueMap = new com.google.protobuf.Internal.EnumLiteMap() {
          public LocationUpdateResponse$ResponseCode findValueByNumber(int number) {
            return LocationUpdateResponse$ResponseCode.valueOf(number);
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
    return LocationUpdateResponse.getDescriptor().h().get(0);
  }

  private static final LocationUpdateResponse$ResponseCode[] VALUES = values();

  public static LocationUpdateResponse$ResponseCode valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Rejects descriptors of another enum type, so VALUES is never indexed with a position that
    // belongs to a different enum.
    if (desc.e() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.d()];
  }

  private final int index;
  private final int value;

  private LocationUpdateResponse$ResponseCode(int index, int value) {
    this.index = index;
    this.value = value;
  }

  public static final int SUCCESS_VALUE = 0;

}
