package com.google.googlex.glass.common.proto;

/** Finds a {@link ReportUserEventResponse$ResponseCode} by its wire number. */
final class ResponseCodeValueMap2 implements com.google.protobuf.ff {
  @Override
  public final com.google.protobuf.fe findValueByNumber(final int number) {
    return ReportUserEventResponse$ResponseCode.valueOf(number);
  }
}
