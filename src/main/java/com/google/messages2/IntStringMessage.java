/*
 * Holds an optional int (field 1) and an optional string (field 2), each with a presence flag that
 * only its setter raises. mergeFromStream reads tags until it gets 0 or the base class declines an
 * unknown tag, and it overwrites a field whenever its tag repeats. a(output) writes the set fields
 * in order, and b() sizes them and stores the total for a().
 */
package com.google.messages2;

public final class IntStringMessage extends com.google.protobuf.micro.c {
  private com.google.messages2.IntStringMessage setNumber(int value) {
    hasNumber = true;
    number_ = value;
    return this;
  }
  private com.google.messages2.IntStringMessage setLabel(java.lang.String value) {
    hasLabel = true;
    label_ = value;
    return this;
  }

  private com.google.messages2.IntStringMessage mergeFromStream(com.google.protobuf.micro.b_2 input) {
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
        // By the (field << 3) | type rule, 8 is field 1 with wire type 0 and 18 is field 2 with
        // wire type 2.
        case 8: {
          setNumber(input.f());
          break;
        }
        case 18: {
          setLabel(input.i());
          break;
        }
      }
    }
  }

  
  // optional int number = 1;
  private boolean hasNumber;
  /**
   * The flag, not the value, decides output. A 0 left at its default is not written, but a 0
   * passed to setNumber is.
   */
  private int number_ = 0;
  private boolean hasNumber() { return hasNumber; }
  private int getNumber() { return number_; }
  
  // optional string label = 2;
  private boolean hasLabel;
  private java.lang.String label_ = "";
  private boolean hasLabel() { return hasLabel; }
  private java.lang.String getLabel() { return label_; }
  
  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
    return mergeFromStream(input);
  }
  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasNumber()) {
      output.a(1, getNumber());
    }
    if (hasLabel()) {
      output.a(2, getLabel());
    }
  }
  
  private int cachedSize = -1;
  @Override
  public final int a() {
    // Computes once through b() while cachedSize is still -1, and after that returns the stored
    // value.
    if (cachedSize < 0)
      b();
    return cachedSize;
  }
  
  @Override
  public final int b() {
    int size = 0;
    if (hasNumber()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, getNumber());
    }
    if (hasLabel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, getLabel());
    }
    cachedSize = size;
    return size;
  }
}
