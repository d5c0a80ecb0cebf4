/*
 * Pairs a nested RecordIndex message (field 1) with three integer fields, index, version and flags
 * (fields 2 to 4), and converts them to and from the protobuf wire format. readFrom, reached
 * through mergeFrom, builds a new RecordIndex for each tag 10 and stores the integers through
 * their setters. writeTo and b() walk the same four fields and skip any whose has-flag is false.
 * b() caches the total for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PageEntry extends MessageMicro
{
  private boolean hasPage;
  private boolean hasIndex;
  private boolean hasVersion;
  private boolean hasFlags;
  /**
   * Null until setPage stores a value; getPage returns null while hasPage is false.
   */
  private RecordIndex page = null;
  private int index = 0;
  private int version = 0;
  private int flags = 0;
  private int cachedSize = -1;

  private PageEntry setIndex(int value)
  {
    this.hasIndex = true;
    this.index = value;
    return this;
  }

  /**
   * Throws NullPointerException on null before setting hasPage, so the flag is never true while
   * page is null.
   */
  private PageEntry setPage(RecordIndex recordIndex) {
    if (recordIndex == null)
      throw new NullPointerException();
    this.hasPage = true;
    this.page = recordIndex;
    return this;
  }

  private PageEntry setVersion(int value)
  {
    this.hasVersion = true;
    this.version = value;
    return this;
  }

  /**
   * Tag 10 = (1 << 3) | 2 reads a length-delimited nested message; tags 16, 24 and 32 are fields 2
   * to 4 with the varint wire type 0. A second tag 10 replaces page with a new RecordIndex instead
   * of merging into the old one.
   */
  private PageEntry readFrom(CodedInputStreamMicro input)
  {
    while (true)
    {
      // tag = (field number << 3) | wire type; 0 marks the end of input
      int i = input.a();
      switch (i)
      {
      default:
        if (!parseUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      case 10:
        RecordIndex recordIndex = new RecordIndex();
        input.readMessage(recordIndex);
        setPage(recordIndex);
        break;
      case 16:
        setIndex(input.f());
        break;
      case 24:
        setVersion(input.f());
        break;
      case 32:
        setFlags(input.f());
      }
    }
  }

  private PageEntry setFlags(int value)
  {
    this.hasFlags = true;
    this.flags = value;
    return this;
  }

  private boolean hasPage() {
    return this.hasPage;
  }

  private RecordIndex getPage() {
    return this.page;
  }

  private int getIndex() {
    return this.index;
  }

  private boolean hasIndex() {
    return this.hasIndex;
  }

  private int getVersion() {
    return this.version;
  }

  private boolean hasVersion() {
    return this.hasVersion;
  }

  private int getFlags() {
    return this.flags;
  }

  private boolean hasFlags() {
    return this.hasFlags;
  }

  /**
   * Computes the size through b() on the first call only and returns the cached value afterwards.
   */
  @Override
  public final int a() {
    if (this.cachedSize < 0)
      b();
    return this.cachedSize;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    return readFrom(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasPage())
      output.b(1, getPage());
    if (hasIndex())
      output.a(2, getIndex());
    if (hasVersion())
      output.a(3, getVersion());
    if (hasFlags())
      output.a(4, getFlags());
  }

  /**
   * Counts the same four fields as writeTo, in the same order, and stores the sum in cachedSize.
   */
  @Override
  public final int b()
  {
    int i = 0;
    if (hasPage())
      i += CodedOutputStreamMicro.d(1, getPage());
    if (hasIndex())
      i += CodedOutputStreamMicro.d(2, getIndex());
    if (hasVersion())
      i += CodedOutputStreamMicro.d(3, getVersion());
    if (hasFlags())
      i += CodedOutputStreamMicro.d(4, getFlags());
    this.cachedSize = i;
    return i;
  }
}
