/*
 * Holds a repeated list of PageDetails messages under field 1, tag 10 = (1 << 3) | 2. Each tag-10
 * entry becomes a fresh PageDetails filled from the input and appended, so wire order is kept and
 * duplicates are never collapsed. Writing and sizing loop over the list with one entry per
 * element.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b_2;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends c {
  /**
   * Starts as the shared immutable empty list, and addItem swaps in an ArrayList before the first
   * add. Adding to Collections.emptyList() would throw UnsupportedOperationException.
   */
  private List<PageDetails> items = Collections.emptyList();

  private ItemList addItem(PageDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (this.items.isEmpty()) {
      this.items = new ArrayList<PageDetails>();
    }
    this.items.add(value);
    return this;
  }
  // Reads tags until the end of input or a field that cannot be skipped.
  private ItemList mergeFields(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          PageDetails item = new PageDetails();
          input.a(item);
          addItem(item);
          break;
        default:
          if (a(input, tag))
            continue;
          return this;
      }
    }
  }
  private List<PageDetails> getItems() {
    return items;
  }

  private int memoizedSize = -1;

  @Override
  public final int a() {
     if (this.memoizedSize < 0) {
            b();
     }
     return this.memoizedSize;
  }

  @Override
  public final c a(b_2 input)
  {
    return mergeFields(input);
  }
  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    for (PageDetails element : getItems()) {
      output.b(1, element);
    }
  }

  /**
   * An empty list sizes to 0.
   */
  @Override
  public final int b() {
    int size = 0;

    for (PageDetails element : getItems()) {
      size += CodedOutputStreamMicro.d(1, element);
    }

    this.memoizedSize = size;
    return size;
  }
}
