/*
 * Holds a repeated int field (1) and two optional strings, suffix (2) and label (3).
 * mergeFromStream appends each tag-8 value to numbers_ and overwrites the strings on tags 18 and
 * 26. It stops on tag 0 or when the base class declines an unknown tag. a(output) writes each
 * number and then the set strings, and b() computes the matching size and caches it for a().
 */
package com.google.messages2;

public final class IntListMessage extends com.google.protobuf.micro.c {
  
  private com.google.messages2.IntListMessage addNumber(int value) {
    // numbers_ begins as the immutable Collections.emptyList(), so it is replaced by an ArrayList
    // while empty. The int is boxed to Integer on add.
    if (numbers_.isEmpty()) {
      numbers_ = new java.util.ArrayList<java.lang.Integer>();
    }
    numbers_.add(value);
    return this;
  }
  private com.google.messages2.IntListMessage setLabel(java.lang.String value) {
    hasLabel = true;
    label_ = value;
    return this;
  }
  private com.google.messages2.IntListMessage setSuffix(java.lang.String value) {
    hasSuffix = true;
    suffix_ = value;
    return this;
  }

  private com.google.messages2.IntListMessage mergeFromStream(com.google.protobuf.micro.b_2 input) {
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
        // Tag 8 is field 1 with wire type 0, (1 << 3) | 0, and each one adds one number. Tags 18
        // and 26 are fields 2 and 3, length-delimited.
        case 8: {
          addNumber(input.f());
          break;
        }
        case 18: {
          setSuffix(input.i());
          break;
        }
        case 26: {
          setLabel(input.i());
          break;
        }
      }
    }
  }
  

  
  // repeated int numbers = 1;
  private java.util.List<java.lang.Integer> numbers_ =
    java.util.Collections.emptyList();
  private java.util.List<java.lang.Integer> getNumbersList() {
    return numbers_;
  }
  
  // optional string suffix = 2;
  private boolean hasSuffix;
  private java.lang.String suffix_ = "";
  private boolean hasSuffix() { return hasSuffix; }
  private java.lang.String getSuffix() { return suffix_; }
  
  // optional string label = 3;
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
    // Each Integer is unboxed here and written as its own field-1 entry, in list order.
    for (int element : getNumbersList()) {
      output.a(1, element);
    }
    if (hasSuffix()) {
      output.a(2, getSuffix());
    }
    if (hasLabel()) {
      output.a(3, getLabel());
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
    {
      // Sums each number's own encoded size. The tag bytes are counted separately below.
      int dataSize = 0;
      for (int element : getNumbersList()) {
        dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
          .a(element);
      }
      // The field-1 varint tag is 8, under 128, so it takes a single varint byte. With three
      // numbers the tags add 3 on top of dataSize, and an empty list adds 0.
      size += dataSize;
      // one tag byte per element
      size += 1 * getNumbersList().size();
    }
    if (hasSuffix()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, getSuffix());
    }
    if (hasLabel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(3, getLabel());
    }
    cachedSize = size;
    return size;
  }
}
