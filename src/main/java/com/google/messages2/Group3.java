/*
 * Holds one protocol buffer message with an optional string, an optional int32 and a list of
 * PositionRecord entries, and converts it to and from the wire format. mergeFrom passes the stream
 * to readFields, writeTo emits present fields in field order, and b() sums the same fields into
 * cachedSize for a() to reuse.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Message with an optional string field 1, an optional int32 field 2 and a
 * repeated {@link PositionRecord} field 3.
 */
public final class Group3 extends MessageMicro {
  private boolean hasIdentifier;
  private String identifier = "";
  private boolean hasPriority;
  /**
   * The 0 default is only a placeholder: hasPriority, not the value, decides whether field 2 is
   * written, so an explicitly set 0 is still sent.
   */
  private int priority = 0;
  /**
   * Shared immutable empty list until addItem swaps in an ArrayList on the first element.
   */
  private java.util.List<PositionRecord> items =
    java.util.Collections.emptyList();
  private int cachedSize = -1;

  // optional string identifier = 1;
  
  private Group3 setIdentifier(String value) {
    hasIdentifier = true;
    identifier = value;
    return this;
  }

  
  private boolean hasIdentifier() {
    return hasIdentifier;
  }

  
  private String getIdentifier() {
    return identifier;
  }
  

  // optional int32 priority = 2;
  
  private Group3 setPriority(int value) {
    hasPriority = true;
    priority = value;
    return this;
  }

  
  private boolean hasPriority() {
    return hasPriority;
  }

  
  private int getPriority() {
    return priority;
  }
  

  // repeated PositionRecord items = 3;
  
  private Group3 addItem(PositionRecord value) {
    // Null is refused so writeTo and b() can iterate the list without checks.
    if (value == null) {
      throw new NullPointerException();
    }
    // The emptyList() placeholder cannot grow, so the first add replaces it; once an element is
    // in, the ArrayList stays.
    if (items.isEmpty()) {
      items = new java.util.ArrayList<PositionRecord>();
    }
    items.add(value);
    return this;
  }

  
  private java.util.List<PositionRecord> getItems() {
    return items;
  }
  

  // Returns the cached serialized size, computing it on first use.
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro _input) {
    return readFields(_input);
  }
  
  
  /**
   * Tag 16 is (2 << 3) | 0, a varint field, while 10 and 26 carry wire type 2. Later values of
   * fields 1 and 2 overwrite earlier ones, and each field-3 occurrence appends a new
   * PositionRecord.
   */
  private Group3 readFields(CodedInputStreamMicro _input) {
    for (int _tag = _input.a();; _tag = _input.a()) {
      switch (_tag) {
        case 0:
          return this;
        // Tags not listed go to parseUnknownField, and reading stops when it returns false.
        default: {
          if (!parseUnknownField(_input, _tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setIdentifier(_input.i());
          break;
        }
        case 16: {
          setPriority(_input.f());
          break;
        }
        case 26: {
          PositionRecord value = new PositionRecord();
          _input.readMessage(value);
          addItem(value);
          break;
        }
      }
    }
  }
  
  
  @Override
  public final void writeTo(CodedOutputStreamMicro _output)
      throws java.io.IOException {
    if (hasIdentifier()) {
      _output.writeString(1, getIdentifier());
    }
    if (hasPriority()) {
      _output.a(2, getPriority());
    }
    for (PositionRecord element : getItems()) {
      _output.b(3, element);
    }
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    // Mirrors writeTo's checks field by field so the stored size matches what writeTo emits; an
    // empty items list adds nothing.
    int _size = 0;
    if (hasIdentifier()) {
      _size += CodedOutputStreamMicro.computeStringSize(1, getIdentifier());
    }
    if (hasPriority()) {
      _size += CodedOutputStreamMicro.d(2, getPriority());
    }
    for (PositionRecord element : getItems()) {
      _size += CodedOutputStreamMicro.d(3, element);
    }
    cachedSize = _size;
    return _size;
  }
  
}
