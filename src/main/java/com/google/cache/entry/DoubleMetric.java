/*
 * Carries an optional double, boolean and int and converts them to and from the protobuf micro
 * wire form. Only readFrom fills the fields, through private setters that also set a presence
 * flag. The writer a(output) and the size pass b() handle a field only when its flag is set, in
 * order 1, 2, 3. a() returns the size that b() cached in serializedSize, computing it once while
 * that is still -1.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class DoubleMetric extends com.google.protobuf.micro.MessageMicro {
  private boolean valueSet;
  private double value = 0.0D;
  private boolean flagSet;
  private boolean flag = false;
  private boolean indexSet;
  private int index = 0;
  private int serializedSize = -1;
  private double getValue() {
    return this.value;
  }
  private DoubleMetric setValue(double value) {
    this.valueSet = true;
    this.value = value;
    return this;
  }
  private DoubleMetric setIndex(int value) {
    this.indexSet = true;
    this.index = value;
    return this;
  }
  @Override
  public final int a() {
    if(this.serializedSize < 0) {
      this.b();
    }

    return this.serializedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return this.readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if(this.hasValue()) {
      output.a(1, this.getValue());
    }

    if(this.hasFlag()) {
      output.a(2, this.getFlag());
    }

    if(this.hasIndex()) {
      output.a(3, this.getIndex());
    }

  }

  @Override
  public final int b() {
    int size = 0;
    if(this.hasValue()) {
      size = 0 + CodedOutputStreamMicro.b(1, this.getValue());
    }

    if(this.hasFlag()) {
      size += CodedOutputStreamMicro.b(2, this.getFlag());
    }

    if(this.hasIndex()) {
      size += CodedOutputStreamMicro.d(3, this.getIndex());
    }

    this.serializedSize = size;
    return size;
  }
  private DoubleMetric setFlag(boolean value) {
    this.flagSet = true;
    this.flag = value;
    return this;
  }
  private boolean hasValue() {
    return this.valueSet;
  }
  private boolean getFlag() {
    return this.flag;
  }
  private boolean hasFlag() {
    return this.flagSet;
  }
  private int getIndex() {
    return this.index;
  }
  private boolean hasIndex() {
    return this.indexSet;
  }
  private DoubleMetric readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      // Tag 9 is field 1 with wire type 1 (9 = 1*8 + 1), the 64-bit slot used for the double. Tags
      // 16 and 24 are fields 2 and 3 with wire type 0.
      case 9:
        this.setValue(input.b());
          continue;
      case 16:
        this.setFlag(input.h());
          continue;
      case 24:
        this.setIndex(input.f());
          continue;
      default:
        // When the inherited a(input, tag) returns false, parsing stops and the fields read so far
        // are kept.
        if(!this.a(input, tag)) {
          return this;
        }
      }
    }
  }
}
