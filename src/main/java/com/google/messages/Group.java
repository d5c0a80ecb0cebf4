/*
 * Holds a list of Record messages plus an optional integer kind and string label. readFrom parses
 * each field-1 entry into a new Record and appends it, while the write method emits every list
 * entry before kind and label, in ascending field number. b() sums the same parts into
 * memoizedSize, which a() reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group extends MessageMicro {
  /**
   * Starts as the shared immutable empty list; addItem swaps in an ArrayList before the first add,
   * because adding to Collections.emptyList() throws UnsupportedOperationException.
   */
  private List<Record> items = Collections.emptyList();
  private int kind = 0;
  private boolean hasKind;
  private String label = "";
  private boolean hasLabel;
  private int memoizedSize = -1;

  private Group addItem(Record value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList<Record>();
    }
    items.add(value);

    return this;
  }

  private Group setKind(int value) {
    hasKind = true;
    kind = value;

    return this;
  }

  private Group setLabel(String value) {
    hasLabel = true;
    label = value;

    return this;
  }

  /**
   * <code>repeated Record item = 1;</code>
   */
  private List<Record> getItems() {
    return items;
  }

  private boolean hasKind() {
    return hasKind;
  }

  private int getKind() {
    return kind;
  }

  /**
   * <code>optional string label = 3;</code>
   */
  private String getLabel() {
    return label;
  }

  /**
   * <code>optional string label = 3;</code>
   */
  private boolean hasLabel() {
    return hasLabel;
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
    for (Record element : getItems()) {
      output.b(1, element);
    }
    if (hasKind()) {
      output.a(2, getKind());
    }
    if (hasLabel()) {
      output.a(3, getLabel());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    for (Record element : getItems()) {
      size += CodedOutputStreamMicro.d(1, element);
    }
    if (hasKind()) {
      size += CodedOutputStreamMicro.d(2, getKind());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(3, getLabel());
    }
    memoizedSize = size;
    return size;
  }

  private Group readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Key 10 is field 1 with wire type 2 (length-delimited), 16 is field 2 as a varint and 26 is
      // field 3 length-delimited, matching the field numbers the write method uses.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // A fresh Record is built for each occurrence, so three entries with key 10 give three
          // separate items rather than one merged item.
          Record value = new Record();
          input.a(value);
          addItem(value);
          break;
        }
        case 16: {
          setKind(input.f());
          break;
        }
        case 26: {
          setLabel(input.i());
          break;
        }
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
