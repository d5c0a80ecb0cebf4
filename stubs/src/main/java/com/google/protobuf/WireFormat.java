package com.google.protobuf;

/**
 * Stand-in for the message runtime's wire-format constants, rebuilt from its callers in this tree.
 * A tag is (field number << 3) | wire type.
 */
final class WireFormat {
  static final int VARINT = 0;
  static final int FIXED64 = 1;
  static final int LENGTH_DELIMITED = 2;
  static final int START_GROUP = 3;
  static final int END_GROUP = 4;
  static final int FIXED32 = 5;

  private WireFormat() {}

  static int getTagWireType(int tag) {
    return tag & 7;
  }

  static int getTagFieldNumber(int tag) {
    return tag >>> 3;
  }

  static int makeTag(int fieldNumber, int wireType) {
    return (fieldNumber << 3) | wireType;
  }
}
