/*
 * Holds an optional name and a list of Label items, parsed from protobuf micro wire data and
 * written back with the name as field 1 and each item as field 2. a(input) hands parsing to
 * readFrom, which loops over tags and routes them to the private setters, so only parsing fills
 * this message. a(output) and b() walk the same fields under the same presence checks. a() returns
 * the total from b(), computing it only while cachedSize is still -1.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Bundle2 extends com.google.protobuf.micro.MessageMicro {
  private boolean nameSet;
  private String name_ = "";
  /**
   * Starts as the shared immutable empty list, since Collections.emptyList() throws on add;
   * addItem swaps in an ArrayList on the first add and reuses it afterwards.
   */
  private List<Label> items_ = Collections.emptyList();
  private int cachedSize = -1;

  private Bundle2 addItem(Label value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items_.isEmpty()) {
      items_ = new ArrayList<Label>();
    }
    items_.add(value);
    return this;
  }

  private Bundle2 setName(String value) {
    nameSet = true;
    name_ = value;
    return this;
  }

  private Bundle2 readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // Java tries the numbered cases before default whatever their order, so tag 10 (field 1,
      // length-delimited) and 18 (field 2) never reach it.
      switch (tag) {
        case 0: return this;  // end of input
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setName(input.i());
          break;
        }
        case 18: {
          Label m = new Label();
          input.a(m);
          addItem(m);
          break;
        }
      }
    }
  }

  private String getName() {
    return name_;
  }

  private boolean hasName() {
    return nameSet;
  }

  private List<Label> getItems() {
    return items_;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.a(1, getName());
    }
    for (Label item : getItems()) {
      output.b(2, item);
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.b(1, getName());
    }
    for (Label item : getItems()) {
      size += CodedOutputStreamMicro.d(2, item);
    }
    cachedSize = size;
    return size;
  }
}
