package com.google.googlex.glass.common.proto;

/** Finds a {@link ErrorCode} by its wire number. */
final class ErrorCodeValueMap implements com.google.protobuf.ff {
  @Override
  public final com.google.protobuf.fe findValueByNumber(final int number) {
    return ErrorCode.valueOf(number);
  }
}
