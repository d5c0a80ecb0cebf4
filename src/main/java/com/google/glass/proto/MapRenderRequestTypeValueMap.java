/*
 * Looks up Type by wire number, giving null for unknown numbers.
 */
package com.google.glass.proto;

import com.google.protobuf.ff;

final class MapRenderRequestTypeValueMap
    implements ff {
  public MapRenderRequest.Type findValueByNumber(int number) {
    return MapRenderRequest.Type.valueOf(number);
  }
}
