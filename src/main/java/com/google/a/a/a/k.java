/*
 * Holds a flat protobuf-micro message of eleven single-valued fields, eight strings, two longs and
 * one byte string, with no lists or nested messages. Parsing goes through a(CodedInputStreamMicro)
 * into readFrom, which routes each wire key to a setter; each setter raises a presence flag. Those
 * flags decide which fields a(CodedOutputStreamMicro) writes and b() counts, and b() stores its
 * total in cachedSize so a() can reuse it.
 */
package com.google.a.a.a;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class k extends MessageMicro
{
  private String eventName = "";
  private String source = "";
  private String kind = "";
  private String region = "";
  private String device = "";
  private String locale = "";
  private String agent = "";
  private String detail = "";
  private long startTime = 0L;
  private long endTime = 0L;
  private ByteStringMicro payload = ByteStringMicro.a;
  /**
   * Each flag turns true only through its setter, and a flagged field is written even if it holds
   * its default, such as an empty string or 0.
   */
  private boolean hasEventName;
  private boolean hasSource;
  private boolean hasKind;
  private boolean hasRegion;
  private boolean hasDevice;
  private boolean hasLocale;
  private boolean hasAgent;
  private boolean hasDetail;
  private boolean hasStartTime;
  private boolean hasEndTime;
  private boolean hasPayload;
  /**
   * Negative means b() has not run yet.
   */
  private int cachedSize = -1;

  private String getAgent()
  {
    return this.agent;
  }

  private String getDetail()
  {
    return this.detail;
  }

  private long getEndTime()
  {
    return this.endTime;
  }

  private String getEventName()
  {
    return this.eventName;
  }

  private String getKind()
  {
    return this.kind;
  }

  private String getDevice()
  {
    return this.device;
  }

  private String getLocale()
  {
    return this.locale;
  }

  private ByteStringMicro getPayload()
  {
    return this.payload;
  }

  private String getRegion()
  {
    return this.region;
  }

  private String getSource()
  {
    return this.source;
  }

  private long getStartTime()
  {
    return this.startTime;
  }

  private boolean hasAgent()
  {
    return this.hasAgent;
  }

  private boolean hasDetail()
  {
    return this.hasDetail;
  }

  private boolean hasEndTime()
  {
    return this.hasEndTime;
  }

  private boolean hasEventName()
  {
    return this.hasEventName;
  }

  private boolean hasKind()
  {
    return this.hasKind;
  }

  private boolean hasLocale()
  {
    return this.hasLocale;
  }

  private boolean hasPayload()
  {
    return this.hasPayload;
  }

  private boolean hasDevice()
  {
    return this.hasDevice;
  }

  private boolean hasRegion()
  {
    return this.hasRegion;
  }

  private boolean hasSource()
  {
    return this.hasSource;
  }

  private boolean hasStartTime()
  {
    return this.hasStartTime;
  }

  /**
   * Keys are the field number shifted left three bits plus the wire type: 10 to 50 are fields 1 to
   * 6 as length-delimited strings, 56 and 64 are 7<<3|0 and 8<<3|0, varint times read as longs, 74
   * is 9<<3|2 for payload, and 82 and 90 are fields 10 and 11. A repeated key overwrites the
   * earlier value, so the last one wins.
   */
  private k readFrom(CodedInputStreamMicro input)
  {
    while (true)
    {
      // Tag 0 marks the end of input; unknown tags are skipped until one cannot be parsed.
      int i = input.a();
      switch (i)
      {
      default:
        if (!a(input, i))
          return this;
        break;
      case 0:
        return this;
      case 10:
        setEventName(input.i());
        break;
      case 18:
        setSource(input.i());
        break;
      case 26:
        setKind(input.i());
        break;
      case 34:
        setDevice(input.i());
        break;
      case 42:
        setAgent(input.i());
        break;
      case 50:
        setDetail(input.i());
        break;
      case 56:
        setStartTime(input.e());
        break;
      case 64:
        setEndTime(input.e());
        break;
      case 74:
        setPayload(input.j());
        break;
      case 82:
        setLocale(input.i());
        break;
      // Last case, so the missing break is harmless; add one if another case follows.
      case 90:
        setRegion(input.i());
      }
    }
  }

  private k setAgent(String value)
  {
    this.hasAgent = true;
    this.agent = value;
    return this;
  }

  private k setDetail(String value)
  {
    this.hasDetail = true;
    this.detail = value;
    return this;
  }

  private k setEndTime(long value)
  {
    this.hasEndTime = true;
    this.endTime = value;
    return this;
  }

  private k setEventName(String value)
  {
    this.hasEventName = true;
    this.eventName = value;
    return this;
  }

  private k setKind(String value)
  {
    this.hasKind = true;
    this.kind = value;
    return this;
  }

  private k setLocale(String value)
  {
    this.hasLocale = true;
    this.locale = value;
    return this;
  }

  private k setPayload(ByteStringMicro value)
  {
    this.hasPayload = true;
    this.payload = value;
    return this;
  }

  private k setDevice(String value)
  {
    this.hasDevice = true;
    this.device = value;
    return this;
  }

  private k setRegion(String value)
  {
    this.hasRegion = true;
    this.region = value;
    return this;
  }

  private k setSource(String value)
  {
    this.hasSource = true;
    this.source = value;
    return this;
  }

  private k setStartTime(long value)
  {
    this.hasStartTime = true;
    this.startTime = value;
    return this;
  }

  // Returns the cached serialized size, computing it on first use.
  @Override
  public final int a()
  {
    // Computed once by b(); later calls return the stored sum.
    if (this.cachedSize < 0)
      b();
    return this.cachedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro input)
  {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    // Writes fields 1 through 11 in ascending order, each only when flagged, so device (field 4)
    // goes out before agent (field 5) regardless of read order.
    if (hasEventName())
      output.a(1, getEventName());
    if (hasSource())
      output.a(2, getSource());
    if (hasKind())
      output.a(3, getKind());
    if (hasDevice())
      output.a(4, getDevice());
    if (hasAgent())
      output.a(5, getAgent());
    if (hasDetail())
      output.a(6, getDetail());
    // The two times use output.b rather than the strings' output.a; b() sizes them with e(7, ...)
    // and e(8, ...), so each write call and its size call must change together.
    if (hasStartTime())
      output.b(7, getStartTime());
    if (hasEndTime())
      output.b(8, getEndTime());
    if (hasPayload())
      output.a(9, getPayload());
    if (hasLocale())
      output.a(10, getLocale());
    if (hasRegion())
      output.a(11, getRegion());
  }

  // Computes the serialized size and caches it.
  @Override
  public final int b()
  {
    // Mirrors the writer field for field. Example: with only eventName and startTime set, i is
    // b(1, eventName) plus e(7, startTime), and unflagged fields add nothing.
    int i = 0;
    if (hasEventName())
      i = 0 + CodedOutputStreamMicro.b(1, getEventName());
    if (hasSource())
      i += CodedOutputStreamMicro.b(2, getSource());
    if (hasKind())
      i += CodedOutputStreamMicro.b(3, getKind());
    if (hasDevice())
      i += CodedOutputStreamMicro.b(4, getDevice());
    if (hasAgent())
      i += CodedOutputStreamMicro.b(5, getAgent());
    if (hasDetail())
      i += CodedOutputStreamMicro.b(6, getDetail());
    if (hasStartTime())
      i += CodedOutputStreamMicro.e(7, getStartTime());
    if (hasEndTime())
      i += CodedOutputStreamMicro.e(8, getEndTime());
    if (hasPayload())
      i += CodedOutputStreamMicro.b(9, getPayload());
    if (hasLocale())
      i += CodedOutputStreamMicro.b(10, getLocale());
    if (hasRegion())
      i += CodedOutputStreamMicro.b(11, getRegion());
    // Cached here so a() can skip this walk on later calls.
    this.cachedSize = i;
    return i;
  }
}
