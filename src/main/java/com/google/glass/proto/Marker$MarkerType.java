package com.google.glass.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * <pre>
 * Marker type.
 * </pre>
 */
public enum Marker$MarkerType implements ProtocolMessageEnum {
  TYPE_PLACEMARK(0, 0),
  TYPE_MY_LOCATION(1, 1),
  ;

  public static final int TYPE_PLACEMARK_VALUE = 0;
  public static final int TYPE_MY_LOCATION_VALUE = 1;

  public static final Descriptors.EnumDescriptor getDescriptor() {
    return Marker.getDescriptor().getEnumTypes().get(0);
  }

  private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
  	@Override
  	public final Marker$MarkerType findValueByNumber(final int number) { return Marker$MarkerType.valueOf(number); }
  };

  private static final Marker$MarkerType[] VALUES = values();

  public static Internal.EnumLiteMap internalGetValueMap() { return internalValueMap; }

  public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
  public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(index); }

  @Override
  public final int getNumber() { return value; }

  public static Marker$MarkerType valueOf(final int value) {
    switch (value) {
      case 0: return TYPE_PLACEMARK;
      case 1: return TYPE_MY_LOCATION;
      default: return null;
    }
  }

  public static Marker$MarkerType valueOf(final Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private Marker$MarkerType(final int index, final int value) {
    this.index = index;
    this.value = value;
  }
}
