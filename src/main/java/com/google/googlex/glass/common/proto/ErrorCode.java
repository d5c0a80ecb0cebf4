/*
 * Defines the error codes a ResponseWrapper can carry, each constant holding a position in the
 * enum descriptor's value list and a separate wire number that starts at 1. valueOf(int) turns
 * wire numbers back into constants, and the descriptor methods resolve this type through
 * ResponseWrapper's descriptor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ErrorCode implements ProtocolMessageEnum {
  /**
   * The first argument is the descriptor position used by getValueDescriptor and the second is the
   * wire number returned by getNumber, so UNKNOWN_REQUEST is at position 0 but is sent as 1.
   */
  UNKNOWN_REQUEST(0, 1),
  NOT_AUTHORIZED(1, 2),
  INVALID_PROTO(2, 3),
  INTERNAL_ERROR(3, 4),
  NETWORK_ERROR(4, 5);
  public static final int INTERNAL_ERROR_VALUE = 4;
  public static final int INVALID_PROTO_VALUE = 3;
  public static final int NETWORK_ERROR_VALUE = 5;
  public static final int NOT_AUTHORIZED_VALUE = 2;

  public static final int UNKNOWN_REQUEST_VALUE = 1;
  private static Internal.EnumLiteMap internalValueMap =
      new ErrorCodeValueMap();

  private static final ErrorCode[] VALUES = values();

  private final int index;

  private final int value;

  private ErrorCode(int index, int value) {
    this.index = index;
    this.value = value;
  }

  public static final Descriptors.EnumDescriptor getDescriptor() {
    return (Descriptors.EnumDescriptor) ResponseWrapper.getDescriptor().h().get(0);
  }

  public static Internal.EnumLiteMap internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * Any number outside 1 to 5, including 0, yields null, which ResponseWrapper's parsing
   * constructor treats as an unrecognised value.
   */
  public static ErrorCode valueOf(int value) {
    switch (value) {
      case 1:
        return UNKNOWN_REQUEST;
      case 2:
        return NOT_AUTHORIZED;
      case 3:
        return INVALID_PROTO;
      case 4:
        return INTERNAL_ERROR;
      case 5:
        return NETWORK_ERROR;
    }
    return null;
  }

  /**
   * VALUES is in declaration order, which matches the index arguments 0 to 4, so a descriptor
   * position can be used directly as the array subscript.
   */
  public static ErrorCode valueOf(Descriptors.EnumValueDescriptor desc) {
    if (desc.e() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.d()];
  }

  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  public final int getNumber() {
    return value;
  }

  /**
   * Looks up by index, not by wire number, so NETWORK_ERROR (number 5) takes element 4.
   */
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return (Descriptors.EnumValueDescriptor) getDescriptor().d().get(index);
  }
}
