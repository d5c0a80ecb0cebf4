package com.google.googlex.glass.common.proto;

/** Finds a {@link ResourceResponse$Status} by its wire number. */
final class ResourceResponseStatusValueMap implements com.google.protobuf.ff {
  @Override
  public final com.google.protobuf.fe findValueByNumber(final int number) {
    return ResourceResponse$Status.valueOf(number);
  }
}
