/*
 * Carries up to five optional int counters as protobuf fields 1 to 5, each with a presence flag,
 * so a counter set to 0 is still written while one never set is left out. mergeFrom reads them
 * from a stream and writeTo writes the set ones in field order. b() adds up their encoded sizes
 * and stores the total in cachedSize, which a() returns without recomputing once it is
 * non-negative.
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class CounterMessage extends com.google.protobuf.micro.MessageMicro {
  /**
   * Each has-flag is turned on only by its setter, which mergeFrom also calls; nothing here clears
   * a flag once set.
   */
  private boolean hasFirstCount;
  private int firstCount_ = 0;
  private boolean hasFirstCount() { return hasFirstCount; }
  private int getFirstCount() { return firstCount_; }
  public CounterMessage setFirstCount(int value) { hasFirstCount = true; firstCount_ = value; return this; }
  
  private boolean hasSecondCount;
  private int secondCount_ = 0;
  private boolean hasSecondCount() { return hasSecondCount; }
  private int getSecondCount() { return secondCount_; }
  public CounterMessage setSecondCount(int value) { hasSecondCount = true; secondCount_ = value; return this; }
  
  private boolean hasThirdCount;
  private int thirdCount_ = 0;
  private boolean hasThirdCount() { return hasThirdCount; }
  private int getThirdCount() { return thirdCount_; }
  public CounterMessage setThirdCount(int value) { hasThirdCount = true; thirdCount_ = value; return this; }
  
  private boolean hasFourthCount;
  private int fourthCount_ = 0;
  private boolean hasFourthCount() { return hasFourthCount; }
  private int getFourthCount() { return fourthCount_; }
  public CounterMessage setFourthCount(int value) { hasFourthCount = true; fourthCount_ = value; return this; }
  
  private boolean hasFifthCount;
  private int fifthCount_ = 0;
  private boolean hasFifthCount() { return hasFifthCount; }
  private int getFifthCount() { return fifthCount_; }
  public CounterMessage setFifthCount(int value) { hasFifthCount = true; fifthCount_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      // Each counter arrives with wire type 0 (varint), so its tag is the field number times 8:
      // field 5 gives 5 << 3 | 0 = 40. A field seen twice keeps the last value read.
      switch (tag) {
        case 0:
          return this;
        // Tags not listed, including known field numbers with an unexpected wire type, go to
        // parseUnknownField; a false result ends parsing and returns this.
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setFirstCount(input.f());
          break;
        }
        case 16: {
          setSecondCount(input.f());
          break;
        }
        case 24: {
          setThirdCount(input.f());
          break;
        }
        case 32: {
          setFourthCount(input.f());
          break;
        }
        case 40: {
          setFifthCount(input.f());
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasFirstCount()) {
      output.a(1, getFirstCount());
    }
    if (hasSecondCount()) {
      output.a(2, getSecondCount());
    }
    if (hasThirdCount()) {
      output.a(3, getThirdCount());
    }
    if (hasFourthCount()) {
      output.a(4, getFourthCount());
    }
    if (hasFifthCount()) {
      output.a(5, getFifthCount());
    }
  }
  
  /**
   * Starts at -1 to mean not yet computed; no setter here resets it, so after a change b() must
   * run again for a() to see the new size.
   */
  private int cachedSize = -1;
  @Override
  public int a() {
    if (cachedSize < 0) {
      // b() sets cachedSize
      b();
    }
    return cachedSize;
  }
  
  @Override
  public int b() {
    int size = 0;
    if (hasFirstCount()) {
      size += CodedOutputStreamMicro.d(1, getFirstCount());
    }
    if (hasSecondCount()) {
      size += CodedOutputStreamMicro.d(2, getSecondCount());
    }
    if (hasThirdCount()) {
      size += CodedOutputStreamMicro.d(3, getThirdCount());
    }
    if (hasFourthCount()) {
      size += CodedOutputStreamMicro.d(4, getFourthCount());
    }
    if (hasFifthCount()) {
      size += CodedOutputStreamMicro.d(5, getFifthCount());
    }
    cachedSize = size;
    return size;
  }
}
