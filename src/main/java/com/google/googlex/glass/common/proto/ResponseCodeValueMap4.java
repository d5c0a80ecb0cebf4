package com.google.googlex.glass.common.proto;

/** Finds a {@link SyncResponse$ResponseCode} by its wire number. */
final class ResponseCodeValueMap4 implements com.google.protobuf.ff {
  @Override
  public final com.google.protobuf.fe findValueByNumber(final int number) {
    return SyncResponse$ResponseCode.valueOf(number);
  }
}
