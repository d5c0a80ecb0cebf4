/*
 * Holds six optional nested messages, each stored with its own has-flag. readFrom parses each
 * recognized tag into a new instance of the nested type and passes it to the matching setter.
 * writeTo and b() then visit fields 1 to 6 in the same order, skipping any whose flag is false.
 * b() stores the total in cachedSize, which a() returns without recomputing once it is
 * non-negative.
 */
package com.google.messages2;

import java.io.IOException;

public final class Overlay extends com.google.protobuf.micro.MessageMicro {

  /**
   * Nested fields stay null until set, so the getters can return null. writeTo and b() test the
   * has-flag rather than the reference.
   */
  private boolean hasHeader;
  private EntryList header = null;
  private boolean hasFooter;
  private NamedEntryList footer = null;
  private boolean hasBody;
  private ItemHolder body = null;
  private boolean hasScale;
  private Blank scale = null;
  private boolean hasLegend;
  private Batch4 legend = null;
  private boolean hasStyle;
  private IntPairMessage style = null;

  private int cachedSize = -1;
  /**
   * Every setter here throws NullPointerException on null before changing anything, so a rejected
   * call keeps the previous value and flag.
   */
  private Overlay setLegend(Batch4 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasLegend = true;
    legend = value;
    return this;
  }

  private Overlay setScale(Blank value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasScale = true;
    scale = value;
    return this;
  }

  private Overlay setBody(ItemHolder value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasBody = true;
    body = value;
    return this;
  }

  private Overlay setHeader(EntryList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasHeader = true;
    header = value;
    return this;
  }

  private Overlay setFooter(NamedEntryList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasFooter = true;
    footer = value;
    return this;
  }

  private Overlay setStyle(IntPairMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasStyle = true;
    style = value;
    return this;
  }

  // Reads fields by wire tag until the end of input or a field that cannot be skipped.
  private Overlay readFrom(
      final com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false return stops reading, and the nested fields already set are kept.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // All six tags are length-delimited, field << 3 | 2: 10 is field 1, 18 is field 2, and so
        // on up to 50 for field 6.
        case 10:
          EntryList newHeader = new EntryList();;
          // The nested message is filled before the setter runs. A repeated tag replaces the
          // earlier header with the new instance instead of merging the two.
          input.readMessage(newHeader);setHeader(newHeader);
          break;
        case 18:
          NamedEntryList newFooter = new NamedEntryList();;
          input.readMessage(newFooter);setFooter(newFooter);
          break;
        case 26:
          ItemHolder newBody = new ItemHolder();;
          input.readMessage(newBody);setBody(newBody);
          break;
        case 34:
          Blank newScale = new Blank();;
          input.readMessage(newScale);setScale(newScale);
          break;
        case 42:
          Batch4 newLegend = new Batch4();;
          input.readMessage(newLegend);setLegend(newLegend);
          break;
        case 50:
          IntPairMessage newStyle = new IntPairMessage();;
          input.readMessage(newStyle);setStyle(newStyle);
          break;
      }
    }
  }

  private boolean hasHeader() {
    return hasHeader;
  }
  private EntryList getHeader() {
    return header;
  }

  private boolean hasFooter() {
    return hasFooter;
  }
  private NamedEntryList getFooter() {
    return footer;
  }

  private boolean hasBody() {
    return hasBody;
  }
  private ItemHolder getBody() {
    return body;
  }

  private boolean hasScale() {
    return hasScale;
  }
  private Blank getScale() {
    return scale;
  }

  private boolean hasLegend() {
    return hasLegend;
  }
  private Batch4 getLegend() {
    return legend;
  }

  private boolean hasStyle() {
    return hasStyle;
  }
  private IntPairMessage getStyle() {
    return style;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void writeTo(
      final com.google.protobuf.micro.CodedOutputStreamMicro output) throws IOException {
    // Output order matches b() field for field; keep the two in step when adding a field.
    if (hasHeader()) {
      output.b(1, getHeader());
    }
    if (hasFooter()) {
      output.b(2, getFooter());
    }
    if (hasBody()) {
      output.b(3, getBody());
    }
    if (hasScale()) {
      output.b(4, getScale());
    }
    if (hasLegend()) {
      output.b(5, getLegend());
    }
    if (hasStyle()) {
      output.b(6, getStyle());
    }
  }

  @Override
  public final int b() {
    // Each present nested message adds its size under its own field number, and unset ones add
    // nothing. The total overwrites cachedSize on each call.
    int size = 0;
    if (hasHeader()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, getHeader());
    }
    if (hasFooter()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(2, getFooter());
    }
    if (hasBody()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, getBody());
    }
    if (hasScale()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(4, getScale());
    }
    if (hasLegend()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(5, getLegend());
    }
    if (hasStyle()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(6, getStyle());
    }
    cachedSize = size;
    return size;
  }

}
