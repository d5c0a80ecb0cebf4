/*
 * Lets the protobuf runtime turn a wire number into a HardwareVersion constant by delegating to
 * HardwareVersion.valueOf(int), which yields null for unknown numbers.
 */
package com.google.googlex.glass.common.proto.proto2api;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class HardwareVersionValueMap
  implements EnumLiteMap
{
  private static HardwareVersion lookupByNumber(int number)
  {
    return HardwareVersion.valueOf(number);
  }

  @Override
  public final EnumLite findValueByNumber(int number)
  {
    return lookupByNumber(number);
  }
}
