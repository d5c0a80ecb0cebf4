package com.google.glass.companion;

import com.google.protobuf.ff;

/** Finds a {@link Proto$LocationRequest$RequestType} by wire number; null for a number it lacks. */
final class RequestTypeValueMap implements ff<Proto$LocationRequest$RequestType> {
  @Override
  public Proto$LocationRequest$RequestType findValueByNumber(int number) {
    return Proto$LocationRequest$RequestType.valueOf(number);
  }
}
