/*
 * Models a protobuf-micro message holding two repeated lists of Keyword messages plus optional
 * title and footer strings. readFrom appends one new Keyword for each occurrence of field 2 or 3
 * and sets the strings from fields 4 and 5. writeTo emits all headers, then all rows, then the set
 * strings. b() sums the same pieces and stores the total that a() returns.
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

public final class Batch4 extends MessageMicro {
  public Batch4() {}
  /**
   * Begins as the immutable empty list and is replaced by an ArrayList on the first addHeader,
   * since adding to the empty list would throw.
   */
  private List headers = Collections.emptyList();

  private Batch4 addHeader(Keyword value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (headers.isEmpty()) {
      headers = new ArrayList();
    }
    headers.add(value);
    return this;
  }

  private List getHeaders() {
    return headers;
  }

  private List rows = Collections.emptyList();

  private Batch4 addRow(Keyword value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (rows.isEmpty()) {
      rows = new ArrayList();
    }
    rows.add(value);
    return this;
  }

  private List getRows() {
    return rows;
  }

  private boolean hasTitle;
  private String title = "";

  private Batch4 setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  private String getTitle() {
    return title;
  }

  private boolean hasTitle() {
    return hasTitle;
  }

  private boolean hasFooter;
  private String footer = "";

  private Batch4 setFooter(String value) {
    hasFooter = true;
    footer = value;
    return this;
  }

  private String getFooter() {
    return footer;
  }

  private boolean hasFooter() {
    return hasFooter;
  }

  @Override
  public final int a() {
    // Recomputes through b() only while the stored size is still the -1 sentinel.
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

  private Batch4 readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Case values are (field << 3) | 2, the length-delimited wire type: 18 is field 2, 26 is
      // field 3, 34 is field 4 and 42 is field 5.
      int tag = input.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        // Headers and rows share the Keyword type and differ only by field number, so swapping 18
        // and 26 would silently swap the two lists.
        case 18: {
          Keyword value = new Keyword();
          input.readMessage(value);
          addHeader(value);
          break;
        }
        case 26: {
          Keyword value = new Keyword();
          input.readMessage(value);
          addRow(value);
          break;
        }
        case 34: {
          setTitle(input.i());
          break;
        }
        case 42: {
          setFooter(input.i());
          break;
        }

        default: {
          // A false result from parseUnknownField ends parsing and returns what has been read.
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
    List headersList = getHeaders();
    for (Iterator iter = headersList.iterator(); iter.hasNext(); ) {
      Keyword element = (Keyword) iter.next();
      // An empty headers list writes nothing for field 2, so an empty list and an absent one look
      // the same on the wire.
      output.b(2, element);
    }
    List rowsList = getRows();
    for (Iterator iter = rowsList.iterator(); iter.hasNext(); ) {
      Keyword element = (Keyword) iter.next();
      output.b(3, element);
    }
    if (hasTitle()) {
      output.writeString(4, getTitle());
    }
    if (hasFooter()) {
      output.writeString(5, getFooter());
    }
  }

  @Override
  public final int b() {
    // Must mirror writeTo field for field so the stored size matches the emitted bytes.
    int size = 0;
    List headersList = getHeaders();
    for (Iterator iter = headersList.iterator(); iter.hasNext(); ) {
      Keyword element = (Keyword) iter.next();
      size += CodedOutputStreamMicro.d(2, element);
    }
    List rowsList = getRows();
    for (Iterator iter = rowsList.iterator(); iter.hasNext(); ) {
      Keyword element = (Keyword) iter.next();
      size += CodedOutputStreamMicro.d(3, element);
    }
    if (hasTitle()) {
      size += CodedOutputStreamMicro.computeStringSize(4, getTitle());
    }
    if (hasFooter()) {
      size += CodedOutputStreamMicro.computeStringSize(5, getFooter());
    }
    return serializedSize = size;
  }
}
