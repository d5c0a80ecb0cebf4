package com.google.glass.companion;

import com.google.protobuf.ff;

/** Finds a {@link Proto$ApiResponse$ResponseType} by wire number; null for a number it lacks. */
final class ResponseTypeValueMap implements ff<Proto$ApiResponse$ResponseType> {
  @Override
  public Proto$ApiResponse$ResponseType findValueByNumber(int number) {
    return Proto$ApiResponse$ResponseType.valueOf(number);
  }
}
