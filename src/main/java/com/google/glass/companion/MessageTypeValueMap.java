package com.google.glass.companion;

import com.google.protobuf.ff;

/** Finds a {@link Proto$LocationMessage$MessageType} by wire number; null for a number it lacks. */
final class MessageTypeValueMap implements ff<Proto$LocationMessage$MessageType> {
  @Override
  public Proto$LocationMessage$MessageType findValueByNumber(int number) {
    return Proto$LocationMessage$MessageType.valueOf(number);
  }
}
