/*
 * Holds two optional strings, first (field 1) and second (field 2), each tracked by a flag that
 * only its setter raises. mergeFromStream sends tags 10 and 18 to those setters until it reads 0
 * or the base class declines an unknown tag. a(output) writes the set strings in field order, and
 * b() totals their sizes into cachedSize for a().
 */
package com.google.messages2;

public final class StringPairMessage extends com.google.protobuf.micro.c {
  private com.google.messages2.StringPairMessage setFirst(java.lang.String value) {
    hasFirst = true;
    first_ = value;
    return this;
  }
  private com.google.messages2.StringPairMessage setSecond(java.lang.String value) {
    hasSecond = true;
    second_ = value;
    return this;
  }

  private com.google.messages2.StringPairMessage mergeFromStream(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: return this;
        default: {
          // unknown tags go to the base class; stop once it declines one
          if (a(input, tag)) {
            break;
          }
          return this;
        }
        // By the (field << 3) | type rule, 10 and 18 are fields 1 and 2, both wire type 2. A
        // repeated tag overwrites the earlier string.
        case 10: {
          setFirst(input.i());
          break;
        }
        case 18: {
          setSecond(input.i());
          break;
        }
      }
    }
  }

  
  // optional string first = 1;
  private boolean hasFirst;
  /**
   * Starts with hasFirst false, and a(output) and b() skip this field until setFirst runs.
   */
  private java.lang.String first_ = "";
  private boolean hasFirst() { return hasFirst; }
  private java.lang.String getFirst() { return first_; }
  
  // optional string second = 2;
  private boolean hasSecond;
  private java.lang.String second_ = "";
  private boolean hasSecond() { return hasSecond; }
  private java.lang.String getSecond() { return second_; }
  
  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
    return mergeFromStream(input);
  }
  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasFirst()) {
      output.a(1, getFirst());
    }
    if (hasSecond()) {
      output.a(2, getSecond());
    }
  }
  
  private int cachedSize = -1;
  @Override
  public final int a() {
    // b() runs only while cachedSize is still -1. After that the stored size is returned
    // unchanged.
    if (cachedSize < 0)
      b();
    return cachedSize;
  }
  
  @Override
  public final int b() {
    int size = 0;
    if (hasFirst()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(1, getFirst());
    }
    if (hasSecond()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, getSecond());
    }
    cachedSize = size;
    return size;
  }
}
