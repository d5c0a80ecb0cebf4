/*
 * Holds a single optional string (field 1) with a presence flag. mergeFromStream stores the string
 * from each tag-10 entry, so the last one wins, and stops on tag 0 or when the base class declines
 * an unknown tag. a(output) writes the string only when it is set, and b() sizes it and caches the
 * result for a().
 */
package com.google.messages2;

public final class StringMessage extends com.google.protobuf.micro.c {
  private com.google.messages2.StringMessage setValue(java.lang.String value) {
    hasValue = true;
    value_ = value;
    return this;
  }

  private com.google.messages2.StringMessage mergeFromStream(com.google.protobuf.micro.b_2 input) {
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
        // 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3) | 2.
        case 10: {
          setValue(input.i());
          break;
        }
      }
    }
  }
  

  
  // optional string value = 1;
  private boolean hasValue;
  private java.lang.String value_ = "";
  private boolean hasValue() { return hasValue; }
  private java.lang.String getValue() { return value_; }
  
  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
    return mergeFromStream(input);
  }
  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasValue()) {
      output.a(1, getValue());
    }
  }
  
  private int cachedSize = -1;
  @Override
  public final int a() {
    if (cachedSize < 0)
      b();
    return cachedSize;
  }
  
  @Override
  public final int b() {
    int size = 0;
    // An unset value adds nothing, so a message with nothing set sizes to 0 and a(output) writes
    // no bytes.
    if (hasValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(1, getValue());
    }
    cachedSize = size;
    return size;
  }
}
