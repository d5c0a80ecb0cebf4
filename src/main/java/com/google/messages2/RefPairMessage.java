/*
 * Holds two optional Measurement messages (fields 1 and 2), an optional int count (3) and an
 * optional string label (4). mergeFromStream reads tags until it gets 0 or the base class declines
 * an unknown tag. Nested messages are built fresh, filled from the stream and stored through
 * setters that refuse null. a(output) writes the set fields in field-number order. b() sums their
 * sizes into cachedSize, which a() returns once it has been computed.
 */
package com.google.messages2;

public final class RefPairMessage extends com.google.protobuf.micro.c {
  private com.google.messages2.RefPairMessage setCount(int value) {
    hasCount = true;
    count_ = value;
    return this;
  }
  /**
   * Null is refused before any state changes, so if the call throws, hasFirst stays false and
   * first_ stays null when they were unset.
   */
  private com.google.messages2.RefPairMessage setFirst(com.google.messages2.Measurement value) {
    if (null == value) throw new NullPointerException();
    hasFirst = true;
    first_ = value;
    return this;
  }
  private com.google.messages2.RefPairMessage setLabel(java.lang.String value) {
    hasLabel = true;
    label_ = value;
    return this;
  }
  private com.google.messages2.RefPairMessage setSecond(com.google.messages2.Measurement value) {
    if (null == value) throw new NullPointerException();
    hasSecond = true;
    second_ = value;
    return this;
  }

  private com.google.messages2.RefPairMessage mergeFromStream(com.google.protobuf.micro.b_2 input) {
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
        // Tags 10 and 18 are fields 1 and 2, length-delimited. 24 is field 3 with wire type 0, (3
        // << 3) | 0, and 34 is field 4, length-delimited.
        case 10: {
          // Each occurrence builds a new Measurement that replaces first_, so a second tag-10
          // entry drops the earlier one instead of merging into it.
          com.google.messages2.Measurement message = new com.google.messages2.Measurement();
          input.a(message);
          setFirst(message);
          break;
        }
        case 18: {
          com.google.messages2.Measurement message = new com.google.messages2.Measurement();
          input.a(message);
          setSecond(message);
          break;
        }
        case 24: {
          setCount(input.f());
          break;
        }
        case 34: {
          setLabel(input.i());
          break;
        }
      }
    }
  }
  

  
  // optional Measurement first = 1;
  private boolean hasFirst;
  /**
   * Stays null until setFirst runs. a(output) and b() read it only when hasFirst is true.
   */
  private com.google.messages2.Measurement first_ = null;
  private boolean hasFirst() { return hasFirst; }
  private com.google.messages2.Measurement getFirst() { return first_; }
  
  // optional Measurement second = 2;
  private boolean hasSecond;
  private com.google.messages2.Measurement second_ = null;
  private boolean hasSecond() { return hasSecond; }
  private com.google.messages2.Measurement getSecond() { return second_; }
  
  // optional int count = 3;
  private boolean hasCount;
  private int count_ = 0;
  private boolean hasCount() { return hasCount; }
  private int getCount() { return count_; }
  
  // optional string label = 4;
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
    if (hasFirst()) {
      output.b(1, getFirst());
    }
    if (hasSecond()) {
      output.b(2, getSecond());
    }
    // Count is written only when its flag is set, so an unset count and a count explicitly set to
    // 0 produce different output.
    if (hasCount()) {
      output.a(3, getCount());
    }
    if (hasLabel()) {
      output.a(4, getLabel());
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
    // Each set field adds its encoded size and unset fields add 0, so a message with nothing set
    // sizes to 0.
    if (hasFirst()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, getFirst());
    }
    if (hasSecond()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, getSecond());
    }
    if (hasCount()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, getCount());
    }
    if (hasLabel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(4, getLabel());
    }
    cachedSize = size;
    return size;
  }
}
