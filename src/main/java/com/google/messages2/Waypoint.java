/*
 * Holds two strings, four ints, two byte strings and a repeated list of nested messages, parsed
 * from a protobuf micro input stream and written back in field order 1 to 9. readFrom maps each
 * wire tag to a setter that stores the value and marks its has-flag, or to addItem for field 3,
 * which appends. writeTo emits only fields whose flag is set, plus every list element. b() mirrors
 * it to compute and cache the size that a() returns.
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Waypoint extends com.google.protobuf.micro.MessageMicro {

  private boolean hasTitle;
  private String title = "";
  private boolean hasPayload;
  /**
   * Byte-string fields start at ByteStringMicro.a and, like the others, are written only after a
   * setter marks them present.
   */
  private com.google.protobuf.micro.ByteStringMicro payload = com.google.protobuf.micro.ByteStringMicro.a;
  private boolean hasKind;
  private int kind = 0;
  private boolean hasLevel;
  private int level = 0;
  private boolean hasCode;
  private String code = "";
  private boolean hasExtra;
  private com.google.protobuf.micro.ByteStringMicro extra = com.google.protobuf.micro.ByteStringMicro.a;
  private boolean hasOrder;
  private int order = 0;
  private boolean hasIndex;
  private int index = 0;
  /**
   * Starts as the immutable empty list; addItem swaps in an ArrayList before the first add.
   */
  private List items = Collections.emptyList();

  private int cachedSize = -1;
  private Waypoint setKind(int value) {
    hasKind = true;
    kind = value;
    return this;
  }

  /**
   * Rejects null with NullPointerException before the list is touched, so a failed call leaves
   * items unchanged.
   */
  private Waypoint addItem(StringListMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList<StringListMessage>();
    }
    items.add(value);
    return this;
  }

  /**
   * Stores the byte string as given and marks it present; setExtra does the same for field 9.
   */
  private Waypoint setPayload(com.google.protobuf.micro.ByteStringMicro value) {
    hasPayload = true;
    payload = value;
    return this;
  }

  private Waypoint setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  private Waypoint setLevel(int value) {
    hasLevel = true;
    level = value;
    return this;
  }

  private Waypoint setExtra(com.google.protobuf.micro.ByteStringMicro value) {
    hasExtra = true;
    extra = value;
    return this;
  }

  // Reads fields by wire tag until the end of input or a field that cannot be skipped.
  private Waypoint readFrom(
      final com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // Strings use tags 10 and 18 (fields 1 and 2, length-delimited). Ints use tags 32, 40, 48
      // and 56 (fields 4 to 7, wire type 0). The byte strings use 8 << 3 | 2 = 66 and 74.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false return ends reading, keeping every field stored so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
          setTitle(input.i());
          break;
        case 18:
          setCode(input.i());
          break;
        case 26:
          // Each tag-26 occurrence parses a fresh StringListMessage and appends it, so items grows
          // by one per occurrence, in input order.
          StringListMessage newItem = new StringListMessage();;
          input.readMessage(newItem);addItem(newItem);
          break;
        case 32:
          setKind(input.f());
          break;
        case 40:
          setLevel(input.f());
          break;
        case 48:
          setOrder(input.f());
          break;
        case 56:
          setIndex(input.f());
          break;
        case 66:
          setPayload(input.j());
          break;
        case 74:
          setExtra(input.j());
          break;
      }
    }
  }

  private Waypoint setCode(String value) {
    hasCode = true;
    code = value;
    return this;
  }

  private Waypoint setOrder(int value) {
    hasOrder = true;
    order = value;
    return this;
  }

  private Waypoint setIndex(int value) {
    hasIndex = true;
    index = value;
    return this;
  }

  private String getTitle() {
    return title;
  }

  private boolean hasTitle() {
    return hasTitle;
  }

  private com.google.protobuf.micro.ByteStringMicro getPayload() {
    return payload;
  }

  private boolean hasPayload() {
    return hasPayload;
  }

  private int getKind() {
    return kind;
  }

  private boolean hasKind() {
    return hasKind;
  }

  private int getLevel() {
    return level;
  }

  private boolean hasLevel() {
    return hasLevel;
  }

  private String getCode() {
    return code;
  }

  private boolean hasCode() {
    return hasCode;
  }

  private com.google.protobuf.micro.ByteStringMicro getExtra() {
    return extra;
  }

  private boolean hasExtra() {
    return hasExtra;
  }

  private int getOrder() {
    return order;
  }

  private boolean hasOrder() {
    return hasOrder;
  }

  private int getIndex() {
    return index;
  }

  private boolean hasIndex() {
    return hasIndex;
  }

  private List getItems() {
    return items;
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
    if (hasTitle()) {
      output.writeString(1, getTitle());
    }
    if (hasCode()) {
      output.writeString(2, getCode());
    }
    // Each list element becomes its own field-3 entry, emitted between code and kind to keep
    // field-number order.
    for (StringListMessage element : (List<StringListMessage>) getItems()) {
      output.b(3, element);
    }
    if (hasKind()) {
      output.a(4, getKind());
    }
    if (hasLevel()) {
      output.a(5, getLevel());
    }
    if (hasOrder()) {
      output.a(6, getOrder());
    }
    if (hasIndex()) {
      output.a(7, getIndex());
    }
    if (hasPayload()) {
      output.writeBytes(8, getPayload());
    }
    if (hasExtra()) {
      output.writeBytes(9, getExtra());
    }
  }

  @Override
  public final int b() {
    // Follows writeTo's checks and order exactly, so sizing and writing cover the same fields. It
    // recomputes on every call and overwrites cachedSize.
    int size = 0;
    if (hasTitle()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getTitle());
    }
    if (hasCode()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getCode());
    }
    for (StringListMessage element : (List<StringListMessage>) getItems()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, element);
    }
    if (hasKind()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(4, getKind());
    }
    if (hasLevel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(5, getLevel());
    }
    if (hasOrder()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(6, getOrder());
    }
    if (hasIndex()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(7, getIndex());
    }
    if (hasPayload()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBytesSize(8, getPayload());
    }
    if (hasExtra()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBytesSize(9, getExtra());
    }
    cachedSize = size;
    return size;
  }

}
