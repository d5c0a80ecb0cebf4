package com.google.glass.companion;

import com.google.protobuf.ff;

/** Finds a {@link Proto$Error$ErrorType} by wire number; null for a number it lacks. */
final class ErrorTypeValueMap implements ff<Proto$Error$ErrorType> {
  @Override
  public Proto$Error$ErrorType findValueByNumber(int number) {
    return Proto$Error$ErrorType.valueOf(number);
  }
}
