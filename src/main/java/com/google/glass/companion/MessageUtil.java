package com.google.glass.companion;

import com.google.protobuf.ff;

/** Finds a {@link Proto$ApiRequest$RequestType} by wire number; null for a number it lacks. */
final class MessageUtil implements ff<Proto$ApiRequest$RequestType> {
  @Override
  public Proto$ApiRequest$RequestType findValueByNumber(int number) {
    return Proto$ApiRequest$RequestType.valueOf(number);
  }
}
