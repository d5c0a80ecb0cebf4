/*
 * Holds a query with optional strings for title, subtitle, author, source, url and note, an
 * optional int level and bool flag, and a repeated list of int codes. readFrom walks the stream
 * key by key and sends each to a setter or to addCode; the write method emits fields in ascending
 * field number, one entry per code, and b() mirrors that walk to compute and cache the size that
 * a() returns. Field numbers do not follow declaration order: url is 7, level is 8 and note is 9.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Query extends MessageMicro {
  private String title = "";
  private boolean hasTitle;
  /**
   * Immutable empty list until addCode replaces it with an ArrayList on the first value; codes has
   * no has-flag, so an empty list writes nothing.
   */
  private List<Integer> codes = Collections.emptyList();
  private int level = 0;
  private boolean hasLevel;
  private boolean flag = false;
  private boolean hasFlag;
  private String subtitle = "";
  private boolean hasSubtitle;
  private String author = "";
  private boolean hasAuthor;
  private String source = "";
  private boolean hasSource;
  private String note = "";
  private boolean hasNote;
  private String url = "";
  private boolean hasUrl;
  /**
   * -1 means no size has been computed yet; b() overwrites it on every call, so calling b()
   * directly also refreshes what a() returns.
   */
  private int memoizedSize = -1;

  private Query addCode(int value) {
    if (codes.isEmpty()) {
      codes = new ArrayList<Integer>();
    }
    codes.add(value);

    return this;
  }

  private Query setAuthor(String value) {
    hasAuthor = true;
    author = value;

    return this;
  }

  private Query setFlag(boolean value) {
    hasFlag = true;
    flag = value;

    return this;
  }

  private Query setLevel(int value) {
    hasLevel = true;
    level = value;

    return this;
  }

  private Query setNote(String value) {
    hasNote = true;
    note = value;

    return this;
  }

  private Query setSource(String value) {
    hasSource = true;
    source = value;

    return this;
  }

  private Query setSubtitle(String value) {
    hasSubtitle = true;
    subtitle = value;

    return this;
  }

  private Query setTitle(String value) {
    hasTitle = true;
    title = value;

    return this;
  }

  private Query setUrl(String value) {
    hasUrl = true;
    url = value;

    return this;
  }

  /**
   * <code>optional string title = 1;</code>
   */
  private String getTitle() {
    return title;
  }

  /**
   * <code>optional string title = 1;</code>
   */
  private boolean hasTitle() {
    return hasTitle;
  }

  private List<Integer> getCodes() {
    return codes;
  }

  private int getLevel() {
    return level;
  }

  private boolean hasLevel() {
    return hasLevel;
  }

  /**
   * <code>optional bool flag = 3;</code>
   */
  private boolean getFlag() {
    return flag;
  }

  /**
   * <code>optional bool flag = 3;</code>
   */
  private boolean hasFlag() {
    return hasFlag;
  }

  /**
   * <code>optional string subtitle = 4;</code>
   */
  private String getSubtitle() {
    return subtitle;
  }

  /**
   * <code>optional string subtitle = 4;</code>
   */
  private boolean hasSubtitle() {
    return hasSubtitle;
  }

  /**
   * <code>optional string author = 5;</code>
   */
  private String getAuthor() {
    return author;
  }

  /**
   * <code>optional string author = 5;</code>
   */
  private boolean hasAuthor() {
    return hasAuthor;
  }

  /**
   * <code>optional string source = 6;</code>
   */
  private String getSource() {
    return source;
  }

  /**
   * <code>optional string source = 6;</code>
   */
  private boolean hasSource() {
    return hasSource;
  }

  /**
   * <code>optional string note = 9;</code>
   */
  private String getNote() {
    return note;
  }

  /**
   * <code>optional string note = 9;</code>
   */
  private boolean hasNote() {
    return hasNote;
  }

  /**
   * <code>optional string url = 7;</code>
   */
  private String getUrl() {
    return url;
  }

  /**
   * <code>optional string url = 7;</code>
   */
  private boolean hasUrl() {
    return hasUrl;
  }

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro mi) {
    return readFrom(mi);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasTitle()) {
      output.a(1, getTitle());
    }
    // Each code is written as its own field-2 entry, so three codes produce three keys, each
    // followed by its value.
    for (int element : getCodes()) {
      output.a(2, element);
    }
    if (hasFlag()) {
      output.a(3, getFlag());
    }
    if (hasSubtitle()) {
      output.a(4, getSubtitle());
    }
    if (hasAuthor()) {
      output.a(5, getAuthor());
    }
    if (hasSource()) {
      output.a(6, getSource());
    }
    if (hasUrl()) {
      output.a(7, getUrl());
    }
    if (hasLevel()) {
      output.a(8, getLevel());
    }
    if (hasNote()) {
      output.a(9, getNote());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasTitle()) {
      size += CodedOutputStreamMicro.b(1, getTitle());
    }
    {
      // The per-code results of a(element) are summed, then one byte per code is added for the
      // key: field 2 with wire type 0 gives key 16, which is below 128 and fits in a single varint
      // byte, so three codes add 3 on top of the summed values.
      int dataSize = 0;
      for (int element : getCodes()) {
        dataSize += CodedOutputStreamMicro.a(element);
      }
      size += dataSize;
      size += 1 * getCodes().size();
    }
    if (hasFlag()) {
      size += CodedOutputStreamMicro.b(3, getFlag());
    }
    if (hasSubtitle()) {
      size += CodedOutputStreamMicro.b(4, getSubtitle());
    }
    if (hasAuthor()) {
      size += CodedOutputStreamMicro.b(5, getAuthor());
    }
    if (hasSource()) {
      size += CodedOutputStreamMicro.b(6, getSource());
    }
    if (hasUrl()) {
      size += CodedOutputStreamMicro.b(7, getUrl());
    }
    if (hasLevel()) {
      size += CodedOutputStreamMicro.d(8, getLevel());
    }
    if (hasNote()) {
      size += CodedOutputStreamMicro.b(9, getNote());
    }
    memoizedSize = size;
    return size;
  }

  private Query readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Each key is field number times 8 plus wire type: 24 is field 3 and 64 is field 8, both
      // varints, while 10, 34, 42, 50, 58 and 74 are fields 1, 4, 5, 6, 7 and 9 as
      // length-delimited values.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          setTitle(input.i());
          break;
        }
        case 16: {
          // Each key-16 occurrence appends one code, so repeated entries accumulate in stream
          // order instead of replacing each other.
          addCode(input.f());
          break;
        }
        case 24: {
          setFlag(input.h());
          break;
        }
        case 34: {
          setSubtitle(input.i());
          break;
        }
        case 42: {
          setAuthor(input.i());
          break;
        }
        case 50: {
          setSource(input.i());
          break;
        }
        case 58: {
          setUrl(input.i());
          break;
        }
        case 64: {
          setLevel(input.f());
          break;
        }
        case 74: {
          setNote(input.i());
          break;
        }
        default: {
          // Unknown keys go to the inherited a(input, tag); a false result ends parsing and keeps
          // the fields read so far.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
