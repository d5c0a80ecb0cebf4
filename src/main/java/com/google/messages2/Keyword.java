/*
 * Holds a name, a label and a repeated list of ints, read from a protobuf micro input stream and
 * written back as fields 1, 2 and 3. Ids are appended one per tag read and written one entry per
 * element. b() sums their sizes plus one tag byte each, and a() reuses that stored total once b()
 * has run.
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Keyword extends com.google.protobuf.micro.MessageMicro {

  private boolean hasName;
  private String name = "";
  private List ids = Collections.emptyList();
  private boolean hasLabel;
  private String label = "";

  private int cachedSize = -1;
  /**
   * ids starts as the immutable empty list, and the first add replaces it with an ArrayList. Each
   * int is boxed to an Integer as it is added.
   */
  private Keyword addId(int value) {
    if (ids.isEmpty()) {
      ids = new ArrayList();
    }
    ids.add(value);
    return this;
  }

  private Keyword setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  // Reads fields by wire tag until the end of input or a field that cannot be skipped.
  private Keyword readFrom(
      final com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
          setName(input.i());
          break;
        // Tag 16 is field 2 with wire type 0 (2 << 3). Each occurrence appends one id, so repeated
        // ids accumulate in order.
        case 16:
          addId(input.f());
          break;
        case 26:
          setLabel(input.i());
          break;
      }
    }
  }

  private Keyword setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  private String getName() {
    return name;
  }

  private boolean hasName() {
    return hasName;
  }

  private List getIds() {
    return ids;
  }

  private String getLabel() {
    return label;
  }

  private boolean hasLabel() {
    return hasLabel;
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
    // One call per element with field 2; an empty list writes nothing.
    for (int element : (List<Integer>) getIds()) {
      output.a(2, element);
    }
    if (hasLabel()) {
      output.writeString(3, getLabel());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasName()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    {
      // Sums per-element sizes first, then adds one byte per element for the tag. Tag 16 is below
      // 128 and fits in a single varint byte, so three ids add dataSize + 3.
      int dataSize = 0;
      for (int element : (List<Integer>) getIds()) {
        dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
          .a(element);
      }
      size += dataSize;
      size += 1 * getIds().size();
    }
    if (hasLabel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, getLabel());
    }
    cachedSize = size;
    return size;
  }

}
