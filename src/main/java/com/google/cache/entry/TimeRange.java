/*
 * Carries two optional int values, start and end, and converts them to and from the protobuf micro
 * wire form. readFrom alone sets them, through private setters that raise presence flags. The
 * writer a(output) and the size pass b() handle only flagged fields, in order 1 then 2, and a()
 * returns the size cached by b().
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TimeRange extends com.google.protobuf.micro.MessageMicro {
  private boolean startSet;
  private int start = 0;
  private boolean endSet;
  private int end = 0;
  private int serializedSize = -1;
  private TimeRange setStart(int value) {
    this.startSet = true;
    this.start = value;
    return this;
  }
  private TimeRange setEnd(int value) {
    this.endSet = true;
    this.end = value;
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
    if(this.hasStart()) {
      output.a(1, this.getStart());
    }

    if(this.hasEnd()) {
      output.a(2, this.getEnd());
    }

  }

  @Override
  public final int b() {
    int size = 0;
    if(this.hasStart()) {
      size = 0 + CodedOutputStreamMicro.d(1, this.getStart());
    }

    if(this.hasEnd()) {
      size += CodedOutputStreamMicro.d(2, this.getEnd());
    }

    this.serializedSize = size;
    return size;
  }
  private int getStart() {
    return this.start;
  }
  private boolean hasStart() {
    return this.startSet;
  }
  private int getEnd() {
    return this.end;
  }
  private boolean hasEnd() {
    return this.endSet;
  }
  private TimeRange readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      // Tags 8 and 16 are fields 1 and 2 with wire type 0 (field number times 8). A repeated tag
      // overwrites the earlier value, and tag 0 returns the range as read so far.
      case 8:
        this.setStart(input.f());
          continue;
      case 16:
        this.setEnd(input.f());
          continue;
      default:
        if(!this.a(input, tag)) {
          return this;
        }
      }
    }
  }
}
