/*
 * Holds a two-field protocol buffer message, an int kind and an embedded Document2 payload, and
 * sizes, writes and parses it through the protobuf micro runtime. parseFrom fills a new instance
 * from a byte array via the inherited mergeFrom, while setKind is the one public setter. writeTo
 * emits only fields whose has-flag is set, and getSerializedSize caches its total for
 * getCachedSize.
 */
package com.google.h.d.telemetry;

import com.google.cache.entry.Document2;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TypedMessage extends MessageMicro {
  private boolean hasKind;
  private boolean hasPayload;
  /**
   * Defaults to 0; hasKind, not this value, decides whether field 1 is written.
   */
  private int kind = 0;
  private Document2 payload = null;
  private int cachedSize = -1;

  /**
   * Rejects null before changing state, so a failed call leaves hasPayload and payload as they
   * were.
   */
  private TypedMessage setPayload(Document2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasPayload = true;
    this.payload = value;
    return this;
  }

  /**
   * 8 = 1*8 + 0 is kind as a varint and 18 = 2*8 + 2 is the length-delimited payload; a repeated
   * payload tag builds a fresh Document2 that replaces the earlier one.
   */
  private TypedMessage readFrom(CodedInputStreamMicro input) {
    int tag;
    while ((tag = input.a()) != 0)
    {
      switch (tag) {
      case 0:
        break;
      case 8:
        setKind(input.f());
        break;
      case 18:
        Document2 value = new Document2();
        input.readMessage(value);
        setPayload(value);
        break;
      default:
        if (!parseUnknownField(input, tag))
          return this;
      }
    }
    return this;
  }

  /**
   * The cast depends on the inherited mergeFrom returning the instance it was called on.
   */
  public static TypedMessage parseFrom(byte[] data) {
    return (TypedMessage)new TypedMessage().mergeFrom(data);
  }

  private boolean hasKind() {
    return this.hasKind;
  }

  private boolean hasPayload() {
    return this.hasPayload;
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  /**
   * Marks kind present, so setKind(0) still writes field 1 even though 0 is the default.
   */
  public final TypedMessage setKind(int value) {
    this.hasKind = true;
    this.kind = value;
    return this;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasKind()) {
      output.a(1, getKind());
    }
    if (hasPayload())
      output.b(2, getPayload());
  }

  /**
   * Covers the same two fields as writeTo under the same has-flag checks, then stores the total
   * for getCachedSize.
   */
  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasKind()) {
      size += CodedOutputStreamMicro.d(1, getKind());
    }
    if (hasPayload()) {
      size += CodedOutputStreamMicro.d(2, getPayload());
    }

    this.cachedSize = size; return size;
  }

  public final int getKind() { return this.kind; }

  public final Document2 getPayload()
  {
    return this.payload;
  }
}
