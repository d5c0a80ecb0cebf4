/*
 * Holds a page block message with two long fields, a repeated list of Record messages and a byte
 * string, serialized in the protobuf micro wire format as fields 1 to 4. Every accessor is
 * private, so only mergeFields fills an instance and only writeTo and getSerializedSize read it.
 * Each Record is written as its own field-3 message, in the order it was parsed.
 */
package com.google.h.d.telemetry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageBlock extends com.google.protobuf.micro.MessageMicro {
  private long start = 0L;
  private boolean hasStart;
  private long end = 0L;
  private boolean hasEnd;
  /**
   * Starts as the shared immutable empty list, and addItem swaps in an ArrayList on the first add.
   * Callers must not add to the list returned by getItems while it is still empty.
   */
  private List items = Collections.emptyList();;
  /**
   * Defaults to the library's empty byte string; whether field 4 is written depends only on
   * hasData.
   */
  private com.google.protobuf.micro.ByteStringMicro data = com.google.protobuf.micro.ByteStringMicro.EMPTY;
  private boolean hasData;
  private int cachedSize = -1;

  private PageBlock setStart(long value) {
    hasStart = true;
    start = value;
    return this;
  }

  private long getStart() {
    return start;
  }
  private boolean hasStart() {
    return hasStart;
  }

  private PageBlock setEnd(long value) {
    hasEnd = true;
    end = value;
    return this;
  }

  private long getEnd() {
    return end;
  }
  private boolean hasEnd() {
    return hasEnd;
  }

  private PageBlock addItem(Record value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The first add replaces the immutable empty list, and later adds append, so elements stay in
    // insertion order.
    if (items.isEmpty()) {
      items = new ArrayList();
    }
    items.add(value);
    return this;
  }

  private List getItems() {
    return items;
  }

  private PageBlock setData(com.google.protobuf.micro.ByteStringMicro value) {
    hasData = true;
    data = value;
    return this;
  }

  private com.google.protobuf.micro.ByteStringMicro getData() {
    return data;
  }
  private boolean hasData() {
    return hasData;
  }


  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return mergeFields(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(hasStart()){output.b(1,getStart());}
    if(hasEnd()){output.b(2,getEnd());}
    // Each element becomes its own tagged field-3 entry: an empty list writes nothing, and two
    // records produce two entries.
    for(Record item : (List<Record>) getItems()){output.writeMessage(3,item);}
    if(hasData()){output.writeBytes(4,getData());}
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if(hasStart()){size=size+CodedOutputStreamMicro.e(1,getStart());}
    if(hasEnd()){size=size+CodedOutputStreamMicro.e(2,getEnd());}
    for(Record item : (List<Record>) getItems()){size=size+CodedOutputStreamMicro.computeMessageSize(3,item);}
    if(hasData()){size=size+CodedOutputStreamMicro.computeBytesSize(4,getData());}
    cachedSize = size;
    return size;
  }

  private PageBlock mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
            return this;
        // Tags 8 and 16 are fields 1 and 2 as varints (1 * 8 + 0 and 2 * 8 + 0).
        case 8:
          setStart(input.e());
        continue;
        case 16:
          setEnd(input.e());
        continue;
        // Tag 26 is field 3 length-delimited (3 * 8 + 2). Each occurrence appends a new Record
        // instead of replacing earlier ones.
        case 26:
          Record item = new Record();
          input.readMessage(item);
          addItem(item);
        continue;
        case 34:
          setData(input.readBytes());
        continue;
        default:
          // Unknown fields are skipped until parseUnknownField reports the end
          if (!parseUnknownField(input, tag)) {
            return this;
          }
        continue;
      }
    }
  }
}
