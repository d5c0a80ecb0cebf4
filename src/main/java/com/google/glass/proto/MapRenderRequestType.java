package com.google.glass.proto;

import com.google.protobuf.cx;
import com.google.protobuf.cy;
import com.google.protobuf.ff;
import com.google.protobuf.go;

/**
 * Wire numbers and descriptor positions differ: RENDER_MAP is number 1 at index 0.
 */
public enum MapRenderRequestType
    implements go {
  RENDER_MAP(0, 1),
  CANCEL(1, 2),
  ;

  public static final int RENDER_MAP_VALUE = 1;
  public static final int CANCEL_VALUE = 2;


  public final int getNumber() { return value; }

  /**
   * Returns null for any number other than 1 or 2. Callers must handle that, as the parser does.
   */
  public static MapRenderRequestType valueOf(int value) {
    switch (value) {
      case 1: return RENDER_MAP;
      case 2: return CANCEL;
      default: return null;
    }
  }

  public static ff
      internalGetValueMap() {
    return internalValueMap;
  }
  private static ff
      internalValueMap =
        new MapRenderRequestTypeValueMap();

  public final cy getValueDescriptor() {
    return (cy) getDescriptor().d().get(index);
  }
  public final cx getDescriptorForType() {
    return getDescriptor();
  }
  public static final cx
      getDescriptor() {
    // Requires this enum to sit at position 0 of the message descriptor's h() list.
    return (cx) MapRenderRequest.getDescriptor().h().get(0);
  }

  private static final MapRenderRequestType[] VALUES = values();

  public static MapRenderRequestType valueOf(
      cy desc) {
    if (desc.e() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // Looks up by descriptor position, not by wire number.
    return VALUES[desc.d()];
  }

  private final int index;
  private final int value;

  private MapRenderRequestType(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
