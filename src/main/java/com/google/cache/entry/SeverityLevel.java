/*
 * Carries one optional int and converts it to and from the protobuf micro wire form. readFrom sets
 * it through setLevel, which raises the flag that both the writer a(output) and the size pass b()
 * check before touching the field.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SeverityLevel extends com.google.protobuf.micro.MessageMicro {
  private boolean levelSet;
  private int level = 0;
  /**
   * Stays -1 until b() runs. a() calls b() only while it is negative and afterwards returns the
   * stored count.
   */
  private int serializedSize = -1;
  private SeverityLevel setLevel(int value) {
    this.levelSet = true;
    this.level = value;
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
    if(this.hasLevel()) {
      output.a(1, this.getLevel());
    }

  }

  @Override
  public final int b() {
    int size = 0;
    if(this.hasLevel()) {
      size = 0 + CodedOutputStreamMicro.d(1, this.getLevel());
    }

    this.serializedSize = size;
    return size;
  }
  private int getLevel() {
    return this.level;
  }
  private boolean hasLevel() {
    return this.levelSet;
  }
  private SeverityLevel readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      // Tag 8 is field 1 with wire type 0 (1*8 + 0).
      case 8:
        this.setLevel(input.f());
          continue;
      default:
        if(!this.a(input, tag)) {
          return this;
        }
      }
    }
  }
}
