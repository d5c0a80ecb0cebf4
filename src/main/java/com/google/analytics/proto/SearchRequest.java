/*
 * Collects two repeated nested messages, StringPair entries as field 1 and LabeledCount entries as
 * field 2, plus an optional path string (field 3) defaulting to "/search". Every mutator is
 * private, so content only arrives through mergeFrom, which appends each nested entry in stream
 * order. writeTo and b() walk both lists and the path in the same order, and b() caches the total
 * for a().
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

 public final class SearchRequest extends com.google.protobuf.micro.MessageMicro {
  /**
   * Starts as the shared immutable empty list; the first add swaps in an ArrayList, since adding
   * to the empty list would throw. Only adds exist, so once replaced the list never empties again.
   */
  private List firstItem_ = Collections.emptyList();
  private List getFirstItemList() { return firstItem_; }
  private SearchRequest addFirstItem(StringPair value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (firstItem_.isEmpty()) {
      firstItem_ = new ArrayList();
    }
    firstItem_.add(value);
    return this;
  }
  
  private List secondItem_ = Collections.emptyList();
  private List getSecondItemList() { return secondItem_; }
  private SearchRequest addSecondItem(LabeledCount value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (secondItem_.isEmpty()) {
      secondItem_ = new ArrayList();
    }
    secondItem_.add(value);
    return this;
  }
  
  private boolean hasPath;
  /**
   * The default path is returned by getPath but not written unless field 3 was read.
   */
  private String path_ = "/search";
  private boolean hasPath() { return hasPath; }
  private String getPath() { return path_; }
  private SearchRequest setPath(String value) { hasPath = true; path_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Each occurrence of field 1 becomes its own StringPair appended to the list, so three
        // entries in the stream give a list of three.
        case 10: {
          StringPair value = new StringPair();
          input.readMessage(value);
          addFirstItem(value);
          break;
        }
        case 18: {
          LabeledCount value = new LabeledCount();
          input.readMessage(value);
          addSecondItem(value);
          break;
        }
        case 26: {
          setPath(input.i());
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    for (StringPair element : (List<StringPair>) getFirstItemList()) {
      output.b(1, element);
    }
    for (LabeledCount element : (List<LabeledCount>) getSecondItemList()) {
      output.b(2, element);
    }
    if (hasPath()) {
      output.writeString(3, getPath());
    }
  }
  
  private int cachedSize = -1;
  @Override
  public int a() {
    if (cachedSize < 0) {
      // b() sets cachedSize
      b();
    }
    return cachedSize;
  }
  
  @Override
  public int b() {
    int size = 0;
    for (StringPair element : (List<StringPair>) getFirstItemList()) {
      size += CodedOutputStreamMicro.d(1, element);
    }
    for (LabeledCount element : (List<LabeledCount>) getSecondItemList()) {
      size += CodedOutputStreamMicro.d(2, element);
    }
    if (hasPath()) {
      size += CodedOutputStreamMicro.computeStringSize(3, getPath());
    }
    cachedSize = size;
    return size;
  }
}
