package com.google.googlex.glass.common.proto;

/** Finds a {@link ResourceRequest$ResourceType} by its wire number. */
final class ResourceRequestTypeValueMap implements com.google.protobuf.ff {
  @Override
  public final com.google.protobuf.fe findValueByNumber(final int number) {
    return ResourceRequest$ResourceType.valueOf(number);
  }
}
