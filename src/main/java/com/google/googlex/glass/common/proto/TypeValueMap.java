package com.google.googlex.glass.common.proto;

/** Finds a {@link Type} by its wire number. */
final class TypeValueMap implements com.google.protobuf.ff {
  @Override
  public final com.google.protobuf.fe findValueByNumber(final int number) {
    return Type.valueOf(number);
  }
}
