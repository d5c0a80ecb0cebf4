package com.google.glass.companion;

import com.google.protobuf.ff;

/** Finds a {@link Proto$Command$CommandType} by wire number; null for a number it lacks. */
final class CommandTypeValueMap implements ff<Proto$Command$CommandType> {
  @Override
  public Proto$Command$CommandType findValueByNumber(int number) {
    return Proto$Command$CommandType.valueOf(number);
  }
}
