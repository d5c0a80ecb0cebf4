/*
 * Carries four optional integer counters as protobuf fields 1 to 4 (request, error, load and
 * bytes-read counts) and converts them to and from the wire format. readFrom, reached through
 * mergeFrom, stores each varint field through its setter, which also sets the field's presence
 * flag. writeTo and b() skip every counter whose flag is false. b() caches its total in cachedSize
 * for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LoadStats extends MessageMicro
{
  /**
   * Presence flags: a counter explicitly set to 0 is still written, while a counter never set is
   * omitted, even though both read back as 0 through the getters.
   */
  private boolean hasRequestCount;
  private boolean hasErrorCount;
  private boolean hasLoadCount;
  private boolean hasBytesRead;
  private int requestCount = 0;
  private int errorCount = 0;
  private int loadCount = 0;
  private int bytesRead = 0;
  /**
   * -1 means the size has not been computed yet; only b() changes it.
   */
  private int cachedSize = -1;

  private LoadStats setRequestCount(int value)
  {
    this.hasRequestCount = true;
    this.requestCount = value;
    return this;
  }

  private LoadStats setErrorCount(int value)
  {
    this.hasErrorCount = true;
    this.errorCount = value;
    return this;
  }

  private LoadStats setLoadCount(int value)
  {
    this.hasLoadCount = true;
    this.loadCount = value;
    return this;
  }

  private int getRequestCount()
  {
    return this.requestCount;
  }

  private LoadStats setBytesRead(int value)
  {
    this.hasBytesRead = true;
    this.bytesRead = value;
    return this;
  }

  private boolean hasRequestCount() {
    return this.hasRequestCount;
  }

  private int getErrorCount() {
    return this.errorCount;
  }

  private boolean hasErrorCount() {
    return this.hasErrorCount;
  }

  private int getLoadCount() {
    return this.loadCount;
  }

  private boolean hasLoadCount() {
    return this.hasLoadCount;
  }

  private int getBytesRead() {
    return this.bytesRead;
  }

  private boolean hasBytesRead() {
    return this.hasBytesRead;
  }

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

  /**
   * Tags use wire type 0 (varint): 8 = (1 << 3) | 0 through 32 = (4 << 3) | 0. A field that
   * appears twice keeps its last value, and fields absent from the input keep whatever this
   * instance already held.
   */
  private LoadStats readFrom(CodedInputStreamMicro input)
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
        setRequestCount(input.f());
        break;
      case 16:
        setErrorCount(input.f());
        break;
      case 24:
        setLoadCount(input.f());
        break;
      case 32:
        setBytesRead(input.f());
      }
    }
  }

  /**
   * Writes the present counters in field order 1 to 4, the same set and order that b() sizes.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasRequestCount())
      output.a(1, getRequestCount());
    if (hasErrorCount())
      output.a(2, getErrorCount());
    if (hasLoadCount())
      output.a(3, getLoadCount());
    if (hasBytesRead())
      output.a(4, getBytesRead());
  }

  /**
   * Adds the encoded size of each present counter, matching writeTo field for field; with nothing
   * set the result is 0.
   */
  @Override
  public final int b()
  {
    int i = 0;
    if (hasRequestCount())
      i += CodedOutputStreamMicro.d(1, getRequestCount());
    if (hasErrorCount())
      i += CodedOutputStreamMicro.d(2, getErrorCount());
    if (hasLoadCount())
      i += CodedOutputStreamMicro.d(3, getLoadCount());
    if (hasBytesRead())
      i += CodedOutputStreamMicro.d(4, getBytesRead());
    this.cachedSize = i;
    return i;
  }
}
