/*
 * Holds a message with one repeated field of PageRef entries under field 1, serialized in the
 * protobuf micro wire format. Entries arrive only through mergeFields, which appends one PageRef
 * for each tag-10 record. writeTo and getSerializedSize walk the same list in order.
 */
package com.google.h.d.telemetry;

import com.google.messages2.PageRef;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageIndex extends com.google.protobuf.micro.MessageMicro {
  /**
   * Stays the shared immutable empty list until addEntry installs an ArrayList on the first add.
   */
  private List entries = Collections.emptyList();;
  private int cachedSize = -1;

  private PageIndex addEntry(PageRef value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (entries.isEmpty()) {
      entries = new ArrayList();
    }
    entries.add(value);
    return this;
  }

  private List getEntries() {
    return entries;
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
    for(PageRef entry : (List<PageRef>) getEntries()){output.writeMessage(1,entry);}
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    // The size is the sum of each entry's tagged message size, so with no entries it is 0, which
    // getCachedSize then returns.
    for(PageRef entry : (List<PageRef>) getEntries()){size=size+CodedOutputStreamMicro.computeMessageSize(1,entry);}
    cachedSize = size;
    return size;
  }

  private PageIndex mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
            return this;
        // Tag 10 is field 1 length-delimited (1 * 8 + 2), and each occurrence appends one entry.
        case 10:
          PageRef entry = new PageRef();
          input.readMessage(entry);
          addEntry(entry);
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
