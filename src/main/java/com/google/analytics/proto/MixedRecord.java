/*
 * Holds three optional strings (fields 1, 2 and 5), an optional long (field 3) and an optional int
 * (field 4). Only name and label have public setters; the timestamp, kind and note can only come
 * from mergeFrom. writeTo emits present fields in field-number order, which puts the note last
 * even though it is declared before the kind. b() sums the same fields' sizes into cachedSize for
 * a().
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class MixedRecord extends com.google.protobuf.micro.MessageMicro {
  private boolean hasName;
  private String name_ = "";
  private boolean hasName() { return hasName; }
  private String getName() { return name_; }
  public MixedRecord setName(String value) { hasName = true; name_ = value; return this; }
  
  private boolean hasLabel;
  private String label_ = "";
  private boolean hasLabel() { return hasLabel; }
  private String getLabel() { return label_; }
  public MixedRecord setLabel(String value) { hasLabel = true; label_ = value; return this; }
  
  private boolean hasTimestamp;
  /**
   * A 64-bit value; writeTo and b() handle it with different calls from the int fields, so
   * changing its type means changing both methods together.
   */
  private long timestamp_ = 0L;
  private boolean hasTimestamp() { return hasTimestamp; }
  private long getTimestamp() { return timestamp_; }
  private MixedRecord setTimestamp(long value) { hasTimestamp = true; timestamp_ = value; return this; }
  
  private boolean hasNote;
  private String note_ = "";
  private boolean hasNote() { return hasNote; }
  private String getNote() { return note_; }
  private MixedRecord setNote(String value) { hasNote = true; note_ = value; return this; }
  
  private boolean hasKind;
  private int kind_ = 0;
  private boolean hasKind() { return hasKind; }
  private int getKind() { return kind_; }
  private MixedRecord setKind(int value) { hasKind = true; kind_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      // Tags 10, 18 and 42 are fields 1, 2 and 5 with wire type 2 (5 << 3 | 2 = 42); 24 and 32 are
      // fields 3 and 4 as varints. Repeated occurrences overwrite the earlier value.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setName(input.i());
          break;
        }
        case 18: {
          setLabel(input.i());
          break;
        }
        case 24: {
          setTimestamp(input.e());
          break;
        }
        case 32: {
          setKind(input.f());
          break;
        }
        case 42: {
          setNote(input.i());
          break;
        }
      }
    }
  }
  
  /**
   * Fields left unset are skipped, so a record with only a name encodes just that one field.
   */
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.writeString(1, getName());
    }
    if (hasLabel()) {
      output.writeString(2, getLabel());
    }
    if (hasTimestamp()) {
      output.b(3, getTimestamp());
    }
    if (hasKind()) {
      output.a(4, getKind());
    }
    if (hasNote()) {
      output.writeString(5, getNote());
    }
  }
  
  /**
   * -1 marks the size as not yet computed; setName and setLabel leave it alone, so call b() after
   * changing them to refresh it.
   */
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
    if (hasName()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getLabel());
    }
    if (hasTimestamp()) {
      size += CodedOutputStreamMicro.e(3, getTimestamp());
    }
    if (hasKind()) {
      size += CodedOutputStreamMicro.d(4, getKind());
    }
    if (hasNote()) {
      size += CodedOutputStreamMicro.computeStringSize(5, getNote());
    }
    cachedSize = size;
    return size;
  }
}
