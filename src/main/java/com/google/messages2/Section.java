/*
 * Holds one protocol buffer message with a list of Record4 entries followed by five optional
 * strings, and converts it to and from the wire format. readFields parses each field-1 occurrence
 * into a new Record4 and appends it, while later string occurrences overwrite earlier ones.
 * writeTo emits the records first and then the flagged strings, and b() sums that same content
 * into cachedSize for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Message with a repeated {@link Record4} field 1 and optional string fields
 * 2-6.
 */
public final class Section extends MessageMicro {
  /**
   * Shared immutable empty list until addRecord swaps in an ArrayList; it holds field 1, the
   * lowest number, so it is handled first everywhere.
   */
  private java.util.List<Record4> records =
    java.util.Collections.emptyList();
  private boolean hasName;
  private String name = "";
  private boolean hasTitle;
  private String title = "";
  private boolean hasHeader;
  private String header = "";
  private boolean hasFooter;
  private String footer = "";
  private boolean hasNote;
  private String note = "";
  /**
   * -1 marks an uncomputed size; a() calls b() only while it stays negative.
   */
  private int cachedSize = -1;

  // repeated Record4 record = 1;
  
  private Section addRecord(Record4 value) {
    // Null is refused so writeTo and b() never pass a null Record4 on.
    if (value == null) {
      throw new NullPointerException();
    }
    // emptyList() cannot be added to, so the first record replaces it with an ArrayList, which is
    // kept from then on.
    if (records.isEmpty()) {
      records = new java.util.ArrayList<Record4>();
    }
    records.add(value);
    return this;
  }

  
  /**
   * Returns the internal list itself, so what the caller changes through it shows up in writeTo
   * and b().
   */
  private java.util.List<Record4> getRecords() {
    return records;
  }
  

  // optional string name = 2;
  
  private Section setName(String value) {
    // Stores the string as given, with no null check, and marks field 2 present; a later call
    // replaces it.
    hasName = true;
    name = value;
    return this;
  }

  
  private boolean hasName() {
    return hasName;
  }

  
  private String getName() {
    return name;
  }
  

  // optional string title = 3;
  
  private Section setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  
  private boolean hasTitle() {
    return hasTitle;
  }

  
  private String getTitle() {
    return title;
  }
  

  // optional string header = 4;
  
  private Section setHeader(String value) {
    hasHeader = true;
    header = value;
    return this;
  }

  
  private boolean hasHeader() {
    return hasHeader;
  }

  
  private String getHeader() {
    return header;
  }
  

  // optional string footer = 5;
  
  private Section setFooter(String value) {
    hasFooter = true;
    footer = value;
    return this;
  }

  
  private boolean hasFooter() {
    return hasFooter;
  }

  
  private String getFooter() {
    return footer;
  }
  

  // optional string note = 6;
  
  private Section setNote(String value) {
    hasNote = true;
    note = value;
    return this;
  }

  
  private boolean hasNote() {
    return hasNote;
  }

  
  private String getNote() {
    return note;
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
   * 10 is (1 << 3) | 2, and 18 to 50 are fields 2 to 6, all wire type 2. A tag of 0, or an unknown
   * field refused by parseUnknownField, ends the read.
   */
  private Section readFields(CodedInputStreamMicro _input) {
    for (int _tag = _input.a();; _tag = _input.a()) {
      switch (_tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(_input, _tag)) {
            return this;
          }
          break;
        }
        // A fresh Record4 for each occurrence keeps the records apart; appending preserves input
        // order and keeps duplicates.
        case 10: {
          Record4 value = new Record4();
          _input.readMessage(value);
          addRecord(value);
          break;
        }
        case 18: {
          setName(_input.i());
          break;
        }
        case 26: {
          setTitle(_input.i());
          break;
        }
        case 34: {
          setHeader(_input.i());
          break;
        }
        case 42: {
          setFooter(_input.i());
          break;
        }
        case 50: {
          setNote(_input.i());
          break;
        }
      }
    }
  }
  
  
  @Override
  public final void writeTo(CodedOutputStreamMicro _output)
      throws java.io.IOException {
    // Records go first because field 1 precedes fields 2 to 6, and an empty list writes nothing.
    // The strings follow only when flagged.
    for (Record4 element : getRecords()) {
      _output.b(1, element);
    }
    if (hasName()) {
      _output.writeString(2, getName());
    }
    if (hasTitle()) {
      _output.writeString(3, getTitle());
    }
    if (hasHeader()) {
      _output.writeString(4, getHeader());
    }
    if (hasFooter()) {
      _output.writeString(5, getFooter());
    }
    if (hasNote()) {
      _output.writeString(6, getNote());
    }
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    // Counts the records and then the strings under the same checks writeTo uses, so the size
    // matches the bytes written. With no records and only name "x" set, the total is 1 + 1 + 1 =
    // 3.
    int _size = 0;
    for (Record4 element : getRecords()) {
      _size += CodedOutputStreamMicro.d(1, element);
    }
    if (hasName()) {
      _size += CodedOutputStreamMicro.computeStringSize(2, getName());
    }
    if (hasTitle()) {
      _size += CodedOutputStreamMicro.computeStringSize(3, getTitle());
    }
    if (hasHeader()) {
      _size += CodedOutputStreamMicro.computeStringSize(4, getHeader());
    }
    if (hasFooter()) {
      _size += CodedOutputStreamMicro.computeStringSize(5, getFooter());
    }
    if (hasNote()) {
      _size += CodedOutputStreamMicro.computeStringSize(6, getNote());
    }
    // a() returns this stored total until b() is called again.
    cachedSize = _size;
    return _size;
  }
  
}
