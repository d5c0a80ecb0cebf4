/*
 * Holds a repeated list of Score messages under field 1. readFrom appends a fresh Score for every
 * tag 10, keeping wire order, and writeTo emits each element under field 1. b() sums their sizes
 * and stores the total for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemList2 extends MessageMicro {
  public ItemList2() {}
  /**
   * Starts as the immutable empty list; addItem replaces it with an ArrayList on the first add
   * because the empty list rejects additions, and later adds reuse that list. Three tag-10 records
   * thus yield a three-element ArrayList.
   */
  private List items = Collections.emptyList();

  private ItemList2 addItem(Score value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList();
    }
    items.add(value);
    return this;
  }

  private List getItems() {
    return items;
  }

  @Override
  public final int a() {
    // b() runs only while the stored size is the -1 sentinel.
    if (serializedSize < 0) {
      // Compute if absent.
      b();
    }
    return serializedSize;
  }

  private int serializedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  private ItemList2 readFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 10: {
          Score value = new Score();
          input.readMessage(value);
          addItem(value);
          break;
        }

        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    List itemsList = getItems();
    for (Iterator iter = itemsList.iterator(); iter.hasNext(); ) {
      Score element = (Score) iter.next();
      output.b(1, element);
    }
  }

  @Override
  public final int b() {
    // An empty list yields 0.
    int size = 0;
    List itemsList = getItems();
    for (Iterator iter = itemsList.iterator(); iter.hasNext(); ) {
      Score element = (Score) iter.next();
      size += CodedOutputStreamMicro.d(1, element);
    }
    return serializedSize = size;
  }
}
