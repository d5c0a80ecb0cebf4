/*
 * Holds a repeated list of Item messages under protobuf field 1. parseFields appends one Item for
 * each tag 10 it reads, and writeTo emits every item in list order. b() sums the items' sizes into
 * the cache that a() returns.
 */
package app.layout;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends com.google.protobuf.micro.MessageMicro {
  private ItemList parseFields(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {
    // Tag 0 marks the end of the input; unknown fields are skipped.
    for (int tag = input.a(); ; tag = input.a()) {
      switch (tag) {
      case 0:
        return this;
      // Tag 10 (1*8+2) may appear any number of times. Each occurrence becomes a new element, so
      // both order and duplicates are kept.
      case 10:
        Item value = new Item();
        input.a(value);
        addItem(value);
        break;
      default:
        if (parseUnknownField(input, tag))
          continue;
        return this;
      }
    }
  }

  /**
   * Starts as the shared immutable empty list. addItem swaps in an ArrayList before the first add,
   * because adding to the empty list would throw UnsupportedOperationException.
   */
  private List<Item> items = Collections.emptyList();

  private List<Item> getItems() {
    return this.items;
  }

  private ItemList addItem(Item value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (this.items.isEmpty()) {
      this.items = new ArrayList();
    }
    this.items.add(value);
    return this;
  }

  private int cachedSize = -1;

  public final int a() {
    if (this.cachedSize < 0)
      b();
    return this.cachedSize;
  }

  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) throws IOException {
    return parseFields(input);
  }

  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    for (Item element : getItems())
      output.b(1, element);
  }

  public final int b()
  {
    int size = 0;
    for (Item element : getItems()) {
      size += CodedOutputStreamMicro.d(1, element);
    }
    this.cachedSize = size;
    return size;
  }
}
