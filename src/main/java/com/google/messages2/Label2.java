/*
 * Holds a single optional string name, read from tag 10 (field 1, length-delimited) and written
 * back as field 1 only after setName has run. b() sizes that one field and stores the result in
 * cachedSize for a().
 */
package com.google.messages2;

import java.io.IOException;

public final class Label2 extends com.google.protobuf.micro.MessageMicro {

  private boolean hasName;
  private String name = "";

  private int cachedSize = -1;
  private Label2 setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  // Reads fields by wire tag until the end of input or a field that cannot be skipped.
  private Label2 readFrom(
      final com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // When parseUnknownField returns false, reading stops and the name read so far is kept.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
          setName(input.i());
          break;
      }
    }
  }

  private String getName() {
    return name;
  }

  private boolean hasName() {
    return hasName;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void writeTo(
      final com.google.protobuf.micro.CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.writeString(1, getName());
    }
  }

  @Override
  public final int b() {
    // An unset name adds nothing, so an empty message has size 0.
    int size = 0;
    if (hasName()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    cachedSize = size;
    return size;
  }

}
