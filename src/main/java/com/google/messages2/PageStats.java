/*
 * Holds six optional integer counters as protobuf fields 1 to 6 and converts them to and from the
 * wire format. mergeFrom delegates to readFrom, which stores each varint field through a setter
 * that also sets its presence flag. writeTo emits, and b() sizes, only the counters whose flag is
 * set, both in field-number order. b() stores its total in cachedSize, and a() returns that cache
 * after the first computation.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PageStats extends MessageMicro
{
  /**
   * One presence flag per counter, and only the setter sets it. An explicitly stored 0 is
   * therefore written, while an untouched counter, which also reads as 0, is omitted.
   */
  private boolean hasPageCount;
  private boolean hasByteCount;
  private boolean hasHitCount;
  private boolean hasMissCount;
  private boolean hasEvictCount;
  private boolean hasSizeBytes;
  private int pageCount = 0;
  private int byteCount = 0;
  private int hitCount = 0;
  private int missCount = 0;
  private int evictCount = 0;
  private int sizeBytes = 0;
  /**
   * -1 marks the size as not yet computed; b() replaces it on every call.
   */
  private int cachedSize = -1;

  private PageStats setPageCount(int value)
  {
    this.hasPageCount = true;
    this.pageCount = value;
    return this;
  }

  private PageStats setByteCount(int value)
  {
    this.hasByteCount = true;
    this.byteCount = value;
    return this;
  }

  private PageStats setHitCount(int value)
  {
    this.hasHitCount = true;
    this.hitCount = value;
    return this;
  }

  private int getPageCount()
  {
    return this.pageCount;
  }

  private PageStats setMissCount(int value)
  {
    this.hasMissCount = true;
    this.missCount = value;
    return this;
  }

  private PageStats setEvictCount(int value)
  {
    this.hasEvictCount = true;
    this.evictCount = value;
    return this;
  }

  private boolean hasPageCount() {
    return this.hasPageCount;
  }

  private int getByteCount() {
    return this.byteCount;
  }

  private PageStats setSizeBytes(int value)
  {
    this.hasSizeBytes = true;
    this.sizeBytes = value;
    return this;
  }

  private boolean hasByteCount()
  {
    return this.hasByteCount;
  }

  private int getHitCount()
  {
    return this.hitCount;
  }

  private boolean hasHitCount()
  {
    return this.hasHitCount;
  }

  private int getMissCount() {
    return this.missCount;
  }

  private boolean hasMissCount() {
    return this.hasMissCount;
  }

  private int getEvictCount()
  {
    return this.evictCount;
  }

  private boolean hasEvictCount()
  {
    return this.hasEvictCount;
  }

  private int getSizeBytes()
  {
    return this.sizeBytes;
  }

  private boolean hasSizeBytes()
  {
    return this.hasSizeBytes;
  }

  /**
   * The first call on a new instance runs b(). Later calls return the stored number without
   * recomputing it, even after a setter has changed a counter.
   */
  @Override
  public final int a()
  {
    if (this.cachedSize < 0)
      b();
    return this.cachedSize;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    return readFrom(input);
  }

  /**
   * Tags are (field << 3) | 0 for varints: 8 is field 1, 40 is field 5 and 48 is field 6. A
   * counter seen twice keeps its last value. An unrecognised tag that parseUnknownField rejects
   * ends parsing and returns what has been read so far.
   */
  private PageStats readFrom(CodedInputStreamMicro input)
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
      case 8:
        setPageCount(input.f());
        break;
      case 16:
        setByteCount(input.f());
        break;
      case 24:
        setHitCount(input.f());
        break;
      case 32:
        setMissCount(input.f());
        break;
      case 40:
        setEvictCount(input.f());
        break;
      case 48:
        setSizeBytes(input.f());
      }
    }
  }

  /**
   * Writes fields 1 to 6 in ascending order. b() must include exactly these same fields for the
   * cached size to equal the number of bytes written.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasPageCount())
      output.a(1, getPageCount());
    if (hasByteCount())
      output.a(2, getByteCount());
    if (hasHitCount())
      output.a(3, getHitCount());
    if (hasMissCount())
      output.a(4, getMissCount());
    if (hasEvictCount())
      output.a(5, getEvictCount());
    if (hasSizeBytes())
      output.a(6, getSizeBytes());
  }

  /**
   * Starts from 0 and adds the size of each present counter, so an instance on which no setter was
   * called reports 0.
   */
  @Override
  public final int b()
  {
    int i = 0;
    if (hasPageCount())
      i += CodedOutputStreamMicro.d(1, getPageCount());
    if (hasByteCount())
      i += CodedOutputStreamMicro.d(2, getByteCount());
    if (hasHitCount())
      i += CodedOutputStreamMicro.d(3, getHitCount());
    if (hasMissCount())
      i += CodedOutputStreamMicro.d(4, getMissCount());
    if (hasEvictCount())
      i += CodedOutputStreamMicro.d(5, getEvictCount());
    if (hasSizeBytes())
      i += CodedOutputStreamMicro.d(6, getSizeBytes());
    this.cachedSize = i;
    return i;
  }
}
