/*
 * Holds a record message with two int fields, three nested messages and a long timestamp,
 * serialized in the protobuf micro wire format as fields 1 to 6. first and third share the
 * PageBlock type but are stored under different field numbers, 3 and 5, and second holds a
 * PageResponse. Apart from the public getKind, every accessor is private, so content comes only
 * from mergeFields and is read by writeTo and getSerializedSize. Unset fields are neither sized
 * nor written.
 */
package com.google.h.d.telemetry;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PageRecord extends com.google.protobuf.micro.MessageMicro {
  private int kind = 0;
  private boolean hasKind;
  private int count = 0;
  private boolean hasCount;
  private PageBlock first = null;
  private boolean hasFirst;
  private PageResponse second = null;
  private boolean hasSecond;
  private PageBlock third = null;
  private boolean hasThird;
  private long timestamp = 0L;
  private boolean hasTimestamp;
  private int cachedSize = -1;

  private PageRecord setKind(int value) {
    hasKind = true;
    kind = value;
    return this;
  }

  /**
   * Returns 0 when field 1 was never parsed, so callers cannot tell a missing kind from an
   * explicit 0; hasKind, which tells them apart, is private.
   */
  public final int getKind() {
    return kind;
  }
  private boolean hasKind() {
    return hasKind;
  }

  private PageRecord setCount(int value) {
    hasCount = true;
    count = value;
    return this;
  }

  private int getCount() {
    return count;
  }
  private boolean hasCount() {
    return hasCount;
  }

  /**
   * Null is rejected because writeTo and getSerializedSize pass the stored message on whenever
   * hasFirst is set.
   */
  private PageRecord setFirst(PageBlock value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasFirst = true;
    first = value;
    return this;
  }

  private PageBlock getFirst() {
    return first;
  }
  private boolean hasFirst() {
    return hasFirst;
  }

  private PageRecord setSecond(PageResponse value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSecond = true;
    second = value;
    return this;
  }

  private PageResponse getSecond() {
    return second;
  }
  private boolean hasSecond() {
    return hasSecond;
  }

  private PageRecord setThird(PageBlock value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasThird = true;
    third = value;
    return this;
  }

  private PageBlock getThird() {
    return third;
  }
  private boolean hasThird() {
    return hasThird;
  }

  private PageRecord setTimestamp(long value) {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }

  private long getTimestamp() {
    return timestamp;
  }
  private boolean hasTimestamp() {
    return hasTimestamp;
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
    // The field order 1 to 6 matches getSerializedSize and the tags in mergeFields, and edits must
    // keep all three in step.
    if(hasKind()){output.a(1,getKind());}
    if(hasCount()){output.a(2,getCount());}
    if(hasFirst()){output.writeMessage(3,getFirst());}
    if(hasSecond()){output.writeMessage(4,getSecond());}
    if(hasThird()){output.writeMessage(5,getThird());}
    if(hasTimestamp()){output.b(6,getTimestamp());}
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if(hasKind()){size=size+CodedOutputStreamMicro.d(1,getKind());}
    if(hasCount()){size=size+CodedOutputStreamMicro.d(2,getCount());}
    if(hasFirst()){size=size+CodedOutputStreamMicro.computeMessageSize(3,getFirst());}
    if(hasSecond()){size=size+CodedOutputStreamMicro.computeMessageSize(4,getSecond());}
    if(hasThird()){size=size+CodedOutputStreamMicro.computeMessageSize(5,getThird());}
    if(hasTimestamp()){size=size+CodedOutputStreamMicro.e(6,getTimestamp());}
    cachedSize = size;
    return size;
  }

  private PageRecord mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
            return this;
        case 8:
          setKind(input.f());
        continue;
        case 16:
          setCount(input.f());
        continue;
        case 26:
          // Tag 26 is field 3 (3 * 8 + 2). Each occurrence builds a new PageBlock that replaces
          // the earlier first value instead of merging into it.
          PageBlock firstValue = new PageBlock();
          input.readMessage(firstValue);
          setFirst(firstValue);
        continue;
        case 34:
          PageResponse secondValue = new PageResponse();
          input.readMessage(secondValue);
          setSecond(secondValue);
        continue;
        // Tag 42 is field 5; it is parsed into the same type as first but kept in third.
        case 42:
          PageBlock thirdValue = new PageBlock();
          input.readMessage(thirdValue);
          setThird(thirdValue);
        continue;
        // Tag 48 is field 6 as a varint (6 * 8 + 0).
        case 48:
          setTimestamp(input.e());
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
