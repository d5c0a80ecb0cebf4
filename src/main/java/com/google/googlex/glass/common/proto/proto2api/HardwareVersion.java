/*
 * Maps a protobuf enum between its wire numbers and its descriptor entries. Each constant holds
 * two numbers: its position in the descriptor's value list and its wire number, so UNVERSIONED
 * sits at position 0 but is sent as 7. Number lookups go through valueOf(int), which the value map
 * also uses. Descriptor lookups use the position, and both depend on the descriptor that
 * ProtoDescriptors builds when it is loaded.
 */
package com.google.googlex.glass.common.proto.proto2api;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum HardwareVersion
  implements ProtocolMessageEnum
{
  UNVERSIONED(0, 7),  V1_EVT1(1, 1),  V1_EVT2(2, 2),  V1_EVT3(3, 3),  V1_DVT1(4, 4);
  
  public static final int UNVERSIONED_VALUE = 7;
  public static final int V1_DVT1_VALUE = 4;
  public static final int V1_EVT1_VALUE = 1;
  public static final int V1_EVT2_VALUE = 2;
  public static final int V1_EVT3_VALUE = 3;
  private static EnumLiteMap internalValueMap = new HardwareVersionValueMap();
  /**
   * Cached because values() returns a new array on each call. It is indexed by descriptor
   * position, so the constant order must match the descriptor's value order.
   */
  private static final HardwareVersion[] VALUES = values();
  private final int index;
  private final int value;

  private HardwareVersion(int index, int value)
  {
    this.index = index;
    this.value = value;
  }

  public static final EnumDescriptor getDescriptor()
  {
    return ProtoDescriptors.descriptor.getEnumTypes().get(0);
  }

  public static EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  public static HardwareVersion valueOf(int number)
  {
    // Unlisted numbers, including 5 and 6, give null. Case 4 leaves the switch and reaches the
    // final return.
    switch (number)
    {
    case 5: 
    case 6: 
    default: 
      return null;
    case 7: 
      return UNVERSIONED;
    case 1: 
      return V1_EVT1;
    case 2: 
      return V1_EVT2;
    case 3: 
      return V1_EVT3;
    case 4:
    }
    return V1_DVT1;
  }

  public static HardwareVersion valueOf(EnumValueDescriptor valueDescriptor)
  {
    if (valueDescriptor.getType() != getDescriptor())
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    return VALUES[valueDescriptor.getIndex()];
  }

  public final EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  public final EnumValueDescriptor getValueDescriptor()
  {
    return getDescriptor().getValues().get(this.index);
  }
}
