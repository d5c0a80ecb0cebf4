/*
 * Holds one protobuf-style message with three optional strings (fields 1, 2 and 5) and two
 * optional nested messages (fields 3 and 4), each paired with a presence flag. Parsing enters
 * through a(input) and goes to mergeFromStream, which sends each known tag to a setter that raises
 * the matching flag. Serialization in a(output) and sizing in b() check the same flags in
 * field-number order, so only fields that were set are written or counted. The size from b() is
 * kept in cachedSize and reused by a().
 */
package com.google.messages2;

public final class CompositeMessage extends com.google.protobuf.micro.c {
  private com.google.messages2.CompositeMessage setTitle(java.lang.String value) {
    hasTitle = true;
    title_ = value;
    return this;
  }
  private com.google.messages2.CompositeMessage setSummary(java.lang.String value) {
    hasSummary = true;
    summary_ = value;
    return this;
  }
  private com.google.messages2.CompositeMessage setNote(java.lang.String value) {
    hasNote = true;
    note_ = value;
    return this;
  }

  /**
   * Loops until the value read is 0. Fields may arrive in any order, and a repeated tag overwrites
   * the earlier value, so the last occurrence wins.
   */
  private com.google.messages2.CompositeMessage mergeFromStream(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: return this;
        default: {
          // unknown tags go to the base class; stop once it declines one
          if (a(input, tag)) {
            break;
          }
          return this;
        }
        // Tags follow protobuf's (field << 3) | wire-type rule. 10 is field 1 with wire type 2
        // (length-delimited), and 18, 26, 34 and 42 are fields 2 to 5 in the same way.
        case 10: {
          setTitle(input.i());
          break;
        }
        case 18: {
          setSummary(input.i());
          break;
        }
        case 26: {
          // A fresh IntListMessage is filled from the stream and then stored. It replaces any
          // earlier header instead of merging into it.
          com.google.messages2.IntListMessage message = new com.google.messages2.IntListMessage();
          input.a(message);
          setHeader(message);
          break;
        }
        case 34: {
          com.google.messages2.Measurement message = new com.google.messages2.Measurement();
          input.a(message);
          setDetail(message);
          break;
        }
        case 42: {
          setNote(input.i());
          break;
        }
      }
    }
  }
  

  
  // optional string title = 1;
  private boolean hasTitle;
  private java.lang.String title_ = "";
  private boolean hasTitle() { return hasTitle; }
  private java.lang.String getTitle() { return title_; }
  
  // optional string summary = 2;
  private boolean hasSummary;
  private java.lang.String summary_ = "";
  private boolean hasSummary() { return hasSummary; }
  private java.lang.String getSummary() { return summary_; }
  
  // optional IntListMessage header = 3;
  private boolean hasHeader;
  private com.google.messages2.IntListMessage header_ = null;
  private boolean hasHeader() { return hasHeader; }
  private com.google.messages2.IntListMessage getHeader() { return header_; }
  /**
   * Rejects null before touching state, so a throwing call leaves hasHeader false and header_ null
   * if they were unset before.
   */
  private com.google.messages2.CompositeMessage setHeader(com.google.messages2.IntListMessage value) {
    if (null == value) throw new NullPointerException();
    
    hasHeader = true;
    header_ = value;
    return this;
  }
  
  // optional Measurement detail = 4;
  private boolean hasDetail;
  private com.google.messages2.Measurement detail_ = null;
  private boolean hasDetail() { return hasDetail; }
  private com.google.messages2.Measurement getDetail() { return detail_; }
  private com.google.messages2.CompositeMessage setDetail(com.google.messages2.Measurement value) {
    if (null == value) throw new NullPointerException();
    
    hasDetail = true;
    detail_ = value;
    return this;
  }
  
  // optional string note = 5;
  private boolean hasNote;
  private java.lang.String note_ = "";
  private boolean hasNote() { return hasNote; }
  private java.lang.String getNote() { return note_; }
  
  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
    return mergeFromStream(input);
  }
  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // Writes in field-number order, 1 to 5. Any field whose flag is false is skipped, so an unset
    // string field writes nothing even though it holds "".
    if (hasTitle()) {
      output.a(1, getTitle());
    }
    if (hasSummary()) {
      output.a(2, getSummary());
    }
    if (hasHeader()) {
      output.b(3, getHeader());
    }
    if (hasDetail()) {
      output.b(4, getDetail());
    }
    if (hasNote()) {
      output.a(5, getNote());
    }
  }
  
  /**
   * -1 marks a size that has not been computed. Any real size is 0 or more, so a negative value is
   * the only thing that makes a() call b().
   */
  private int cachedSize = -1;
  @Override
  public final int a() {
    // Only a negative cache triggers computation. Later calls return whatever the most recent b()
    // stored.
    if (cachedSize < 0)
      b();
    return cachedSize;
  }
  
  @Override
  public final int b() {
    // Sums the sizes of the same set fields that a(output) writes and records the total in
    // cachedSize. For example, with only title set, header and detail add nothing and the size is
    // just the title's entry.
    int size = 0;
    if (hasTitle()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(1, getTitle());
    }
    if (hasSummary()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, getSummary());
    }
    if (hasHeader()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, getHeader());
    }
    if (hasDetail()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(4, getDetail());
    }
    if (hasNote()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(5, getNote());
    }
    cachedSize = size;
    return size;
  }
}
