/*
 * Holds an optional name at field 1 and a repeated list of strings at field 2, both
 * length-delimited, with tags 10 and 18. Each tag 18 appends another string, keeping wire order,
 * while a repeated tag 10 overwrites the name. Writing emits the name first, then one field-2
 * entry per item. a() and b() compute the same size, a() inline and only while nothing is cached.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b_2;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TagGroup extends c {
  private boolean hasName;
  private String name = "";
  /**
   * Starts as the immutable Collections.emptyList(). addItem replaces it with an ArrayList before
   * the first add, which the empty list would reject.
   */
  private List<String> items = Collections.emptyList();

  private TagGroup setName(String value) {
    this.hasName = true;
    this.name = value;
    return this;
  }

  // Reads tags until the end of input or a field that cannot be skipped.
  private TagGroup mergeFields(b_2 input)
  {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          setName(input.i());
          break;
        case 18:
          addItem(input.i());
          break;
        default:
          if (a(input, tag))
            continue;
          return this;
      }
    }
  }
  /**
   * Rejects null before the list is touched, so a failed call leaves items unchanged.
   */
  private TagGroup addItem(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (this.items.isEmpty()) {
      this.items = new ArrayList<String>();
    }
    this.items.add(value);
    return this;
  }
  private String getName() {
    return this.name; }

  private boolean hasName()
  {
    return this.hasName; }

  private List<String> getItems() { return this.items; }

  private int memoizedSize = -1;

  /**
   * Does the same sum as b() inline, storing it only while memoizedSize is negative; later calls
   * return the stored value.
   */
  @Override
  public final int a() {
    int size = 0;
    if (this.memoizedSize < 0) {
      if (hasName()) {
        size += CodedOutputStreamMicro.b(1, getName());
      }
      int dataSize = 0;

      for (String element : getItems()) {
        dataSize += CodedOutputStreamMicro.a(element);
      }

      size += dataSize;

      // one tag byte per repeated element
      size += getItems().size() * 1;
      this.memoizedSize = size;
    }
    return this.memoizedSize;
  }

  @Override
  public final c a(b_2 input)
  {
    return mergeFields(input);
  }
  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.a(1, getName());
    }
    for (String element : getItems())
      output.a(2, element);
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.b(1, getName());
    }
    // Items are sized in two parts: dataSize from the per-element calls, plus the tag bytes added
    // below. Each tag takes one byte because 18 = (2 << 3) | 2 is below 128, so two items such as
    // "x" and "yz" add 2 to the element sizes.
    int dataSize = 0;

    for (String element : getItems()) {
      dataSize += CodedOutputStreamMicro.a(element);
    }

    size += dataSize;

    // one tag byte per repeated element
    size += getItems().size() * 1;

    this.memoizedSize = size;
    return size;
  }
}
