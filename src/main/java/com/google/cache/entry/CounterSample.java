/*
 * Carries three optional int values and moves them between memory and the protobuf micro wire
 * form. readFrom is the only caller of the private setters, and each setter raises a presence
 * flag. The writer a(output) and the size pass b() emit or count a field only when its flag is up,
 * in field order 1, 2, 3. a() hands out the size cached by b(), so both passes must test the same
 * flags for the reported size to match the written bytes.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class CounterSample extends com.google.protobuf.micro.MessageMicro {
  private boolean valueSet;
  private int value = 0;
  private boolean deltaSet;
  private int delta = 0;
  private boolean windowSet;
  private int window = 0;
  /**
   * Negative means not yet computed. a() calls b() only while this stays below zero; after that it
   * returns whatever b() last stored.
   */
  private int serializedSize = -1;
  private CounterSample setValue(int value) {
    this.valueSet = true;
    this.value = value;
    return this;
  }
  private CounterSample setDelta(int value) {
    this.deltaSet = true;
    this.delta = value;
    return this;
  }
  private CounterSample setWindow(int value) {
    this.windowSet = true;
    this.window = value;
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

    if(this.hasDelta()) {
      output.a(2, this.getDelta());
    }

    if(this.hasWindow()) {
      output.a(3, this.getWindow());
    }

  }

  @Override
  public final int b() {
    int size = 0;
    if(this.hasValue()) {
      size = 0 + CodedOutputStreamMicro.d(1, this.getValue());
    }

    if(this.hasDelta()) {
      size += CodedOutputStreamMicro.d(2, this.getDelta());
    }

    if(this.hasWindow()) {
      size += CodedOutputStreamMicro.d(3, this.getWindow());
    }

    this.serializedSize = size;
    return size;
  }
  private int getValue() {
    return this.value;
  }
  private boolean hasValue() {
    return this.valueSet;
  }
  private int getDelta() {
    return this.delta;
  }
  private boolean hasDelta() {
    return this.deltaSet;
  }
  private int getWindow() {
    return this.window;
  }
  private boolean hasWindow() {
    return this.windowSet;
  }
  private CounterSample readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while(true) {
      // A tag is the field number times 8 plus the wire type, so 8, 16 and 24 are fields 1, 2 and
      // 3 with wire type 0, and tag 0 ends the loop. A repeated field overwrites the earlier
      // value.
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 8:
        this.setValue(input.f());
          continue;
      case 16:
        this.setDelta(input.f());
          continue;
      case 24:
        this.setWindow(input.f());
          continue;
      default:
        if(!this.a(input, tag)) {
          return this;
        }
      }
    }
  }
}
