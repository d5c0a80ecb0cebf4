package com.google.glass.proto;

import com.google.protobuf.ff;

final class MapRenderRequestTypeValueMap
    implements ff {
  /**
   * Returns null for numbers other than 1 and 2.
   */
  public MapRenderRequestType findValueByNumber(int number) {
    return MapRenderRequestType.valueOf(number);
  }
}
