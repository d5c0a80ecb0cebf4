package com.google.googlex.glass.common.proto;

/** Finds a {@link ShareTargetResponse.ResponseCode} by its wire number. */
final class ShareTargetResponseCodeValueMap implements com.google.protobuf.ff {
  @Override
  public final com.google.protobuf.fe findValueByNumber(final int number) {
    return ShareTargetResponse.ResponseCode.valueOf(number);
  }
}
