/*
 * Carries one optional string and converts it to and from the protobuf micro wire form. readFrom
 * sets it through setName, which raises the presence flag that both the writer a(output) and the
 * size pass b() check. a() returns the size b() cached.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Labels extends com.google.protobuf.micro.MessageMicro {
  private boolean nameSet;
  private String name = "";
  private int serializedSize = -1;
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
    if(this.hasName()) {
      output.a(1, this.getName());
    }

  }

  @Override
  public final int b() {
    int size = 0;
    if(this.hasName()) {
      size = 0 + CodedOutputStreamMicro.b(1, this.getName());
    }

    this.serializedSize = size;
    return size;
  }
  private Labels setName(String value) {
    this.nameSet = true;
    this.name = value;
    return this;
  }
  private String getName() {
    return this.name;
  }
  private boolean hasName() {
    return this.nameSet;
  }
  private Labels readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      // Tag 10 is field 1 with wire type 2 (1*8 + 2), the length-delimited form a string uses. A
      // later occurrence replaces the earlier name.
      case 10:
        this.setName(input.i());
          continue;
      default:
        if(!this.a(input, tag)) {
          return this;
        }
      }
    }
  }
}
