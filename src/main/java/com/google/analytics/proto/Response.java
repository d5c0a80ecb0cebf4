/*
 * Holds one protocol-buffer micro message and moves it to and from the wire: two nested NamedCount
 * values, four strings, a repeated MixedRecord list, an ItemList and a boolean. Parsing runs
 * through readFrom, whose tag switch calls the setters, and each setter raises its field's
 * has-flag. Only flagged fields, plus every list entry, are written or counted. The writer
 * a(CodedOutputStreamMicro) and the size method b() walk the same fields under the same flags in
 * ascending field number, so the size cached by b() matches what the writer emits.
 */
package com.google.analytics.proto;

import app.layout.ItemList;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Response extends MessageMicro {

  /**
   * Starts as the shared immutable Collections.emptyList(); addEntry swaps in an ArrayList before
   * the first add, and clearEntries puts the empty list back.
   */
  private List entries;
  /**
   * Each has-flag records that its setter ran, even when the stored value equals the default; the
   * writer and b() test these flags, never the values themselves.
   */
  private boolean hasHead;
  private NamedCount head;
  private boolean hasTail;
  private NamedCount tail;
  private boolean hasTitle;
  private String title;
  private boolean hasUrl;
  private String url;
  private boolean hasLabel;
  private String label;
  private boolean hasNote;
  private String note;
  private boolean hasMeta;
  private ItemList meta;
  private boolean hasFlag;
  private boolean flag;
  /**
   * -1 means no size has been computed yet; b() stores its total here and a() reads it back.
   */
  private int memoizedSize;

  public Response() {
    entries = Collections.emptyList();
    head = null;
    tail = null;
    title = "";
    url = "";
    label = "";
    note = "";
    meta = null;
    // flag defaults to true, but it is written only after setFlag raises hasFlag.
    flag = true;
    memoizedSize = -1;
  }

  /**
   * Rejects null with NullPointerException, as setHead and setTail do; the string setters store
   * whatever they are given.
   */
  private Response setMeta(ItemList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasMeta = true;
    meta = value;
    return this;
  }

  private Response readFrom(CodedInputStreamMicro input) {
    do {
      // A tag is (field number << 3) | wire type, and 0 marks the end of input, so case 0 returns
      // the message. For example 18 = (2 << 3) | 2 is a length-delimited field 2, the same field
      // number the writer uses for head.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // unknown fields are skipped; a false result ends parsing
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 18: {
          NamedCount value = new NamedCount();
          input.a(value);
          setHead(value);
          break;
        }
        case 26: {
          NamedCount value = new NamedCount();
          input.a(value);
          setTail(value);
          break;
        }
        case 42: {
          setTitle(input.i());
          break;
        }
        case 50: {
          setLabel(input.i());
          break;
        }
        case 66: {
          setNote(input.i());
          break;
        }
        // Field 9 is repeated: 74 = (9 << 3) | 2, and each occurrence appends another MixedRecord
        // instead of replacing the last.
        case 74: {
          MixedRecord value = new MixedRecord();
          input.a(value);
          addEntry(value);
          break;
        }
        case 90: {
          ItemList value = new ItemList();
          input.a(value);
          setMeta(value);
          break;
        }
        case 98: {
          setUrl(input.i());
          break;
        }
        // 104 = (13 << 3) | 0, a varint field, and the boolean read here goes to setFlag.
        case 104: {
          setFlag(input.h());
          break;
        }
      }
    } while (true);
  }

  private Response setUrl(String s3) {
    hasUrl = true;
    url = s3;
    return this;
  }

  private Response setLabel(String s) {
    hasLabel = true;
    label = s;
    return this;
  }

  private List getEntries() {
    return entries;
  }

  private boolean hasHead() {
    return hasHead;
  }

  private NamedCount getHead() {
    return head;
  }

  private boolean hasTail() {
    return hasTail;
  }

  private NamedCount getTail() {
    return tail;
  }

  private String getTitle() {
    return title;
  }

  private boolean hasTitle() {
    return hasTitle;
  }

  private String getUrl() {
    return url;
  }

  private boolean hasUrl() {
    return hasUrl;
  }

  private String getLabel() {
    return label;
  }

  private boolean hasLabel() {
    return hasLabel;
  }

  private String getNote() {
    return note;
  }

  private boolean hasNote() {
    return hasNote;
  }

  private boolean hasMeta() {
    return hasMeta;
  }

  private ItemList getMeta() {
    return meta;
  }

  private boolean getFlag() {
    return flag;
  }

  private boolean hasFlag() {
    return hasFlag;
  }

  @Override
  public final int a() {
    // b() runs only while the cache still holds -1; afterwards the value stored by the latest b()
    // call is returned.
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  public final Response addEntry(MixedRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Collections.emptyList() throws on add, so the first entry replaces it with a mutable
    // ArrayList; an empty ArrayList gets replaced too, which loses nothing.
    if (entries.isEmpty()) {
      entries = new ArrayList();
    }
    entries.add(value);
    return this;
  }

  public final Response clearEntries() {
    // Drops all entries by returning to the immutable empty list, so the next addEntry allocates a
    // new ArrayList.
    entries = Collections.emptyList();
    return this;
  }

  public final Response setHead(NamedCount value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasHead = true;
    head = value;
    return this;
  }

  public final Response setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  public final Response setFlag(boolean value) {
    hasFlag = true;
    flag = value;
    return this;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
    if (hasHead()) {
      codedOutputStreamMicro.b(2, getHead());
    }
    if (hasTail()) {
      codedOutputStreamMicro.b(3, getTail());
    }
    if (hasTitle()) {
      codedOutputStreamMicro.a(5, getTitle());
    }
    if (hasLabel()) {
      codedOutputStreamMicro.a(6, getLabel());
    }
    if (hasNote()) {
      codedOutputStreamMicro.a(8, getNote());
    }
    // Each entry goes out as its own field-9 record in insertion order; an empty list writes
    // nothing.
    for (MixedRecord record : (List<MixedRecord>) getEntries()) {
      codedOutputStreamMicro.b(9, record);
    }
    if (hasMeta()) {
      codedOutputStreamMicro.b(11, getMeta());
    }
    if (hasUrl()) {
      codedOutputStreamMicro.a(12, getUrl());
    }
    if (hasFlag()) {
      codedOutputStreamMicro.a(13, getFlag());
    }
  }

  @Override
  public final int b() {
    // Adds, for every flagged field and every entry, what the library's static helper returns for
    // that field number and value, then caches the total; a message with no flags and no entries
    // sizes to 0.
    int size = 0;
    if (hasHead()) {
      size += CodedOutputStreamMicro.d(2, getHead());
    }
    if (hasTail()) {
      size += CodedOutputStreamMicro.d(3, getTail());
    }
    if (hasTitle()) {
      size += CodedOutputStreamMicro.b(5, getTitle());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(6, getLabel());
    }
    if (hasNote()) {
      size += CodedOutputStreamMicro.b(8, getNote());
    }
    for (MixedRecord record : (List<MixedRecord>) getEntries()) {
      size += CodedOutputStreamMicro.d(9, record);
    }
    if (hasMeta()) {
      size += CodedOutputStreamMicro.d(11, getMeta());
    }
    if (hasUrl()) {
      size += CodedOutputStreamMicro.b(12, getUrl());
    }
    if (hasFlag()) {
      size += CodedOutputStreamMicro.b(13, getFlag());
    }
    memoizedSize = size;
    return size;
  }

  public final Response setTail(NamedCount value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasTail = true;
    tail = value;
    return this;
  }

  public final Response setNote(String value) {
    hasNote = true;
    note = value;
    return this;
  }
}
