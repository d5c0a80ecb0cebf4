/*
 * Holds three optional int fields, numbered 1 to 3, and reads and writes them in protobuf wire
 * format. Parsing loops over tags and sets each field through its setter, which also marks the
 * field present. Writing and size calculation visit only present fields, in field-number order.
 * The encoded size is cached after the first a() call, and -1 means it has not been computed yet.
 */
package com.google.proto.micro;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntTripleMessage extends MessageMicro
{
  private int first = 0;
  private int second = 0;
  private int third = 0;
  private int memoizedSize = -1;
  private boolean hasFirst;
  private boolean hasSecond;
  private boolean hasThird;

  private IntTripleMessage mergeFields(CodedInputStreamMicro inputStream)
  {
    while (true)
    {
      int i = inputStream.a();
      // Case values are protobuf tags: the field number shifted left three bits plus the wire
      // type, e.g. 24 = 3<<3|0 for the third field as a varint.
      switch (i)
      {
      default:
        // an unknown field that cannot be skipped ends the message
        if (a(inputStream, i))
          continue;
      case 0:
        return this;
      case 8:
        setFirst(inputStream.f());
        continue;
      case 16:
        setSecond(inputStream.f());
        continue;
      // This case has no body and leaves the switch, so the setThird call after it handles tag 24.
      // New cases belong above it.
      case 24:
      }
      setThird(inputStream.f());
    }
  }

  private int getFirst()
  {
    return this.first;
  }

  private boolean hasFirst()
  {
    return this.hasFirst;
  }

  private int getSecond()
  {
    return this.second;
  }

  private boolean hasSecond()
  {
    return this.hasSecond;
  }

  private int getThird()
  {
    return this.third;
  }

  private boolean hasThird()
  {
    return this.hasThird;
  }

  @Override
  public final int a()
  {
    // b() stores its result in memoizedSize, so later calls reuse it without recounting.
    if (this.memoizedSize < 0)
      b();
    return this.memoizedSize;
  }

  public final IntTripleMessage setFirst(int value)
  {
    this.hasFirst = true;
    this.first = value;
    return this;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro inputStream)
  {
    return mergeFields(inputStream);
  }

  @Override
  public final void a(CodedOutputStreamMicro outStream)
    throws IOException
  {
    // A field set to 0 is still written, because presence follows the has flag and not the value.
    if (hasFirst())
      outStream.a(1, getFirst());
    if (hasSecond())
      outStream.a(2, getSecond());
    if (hasThird())
      outStream.a(3, getThird());
  }

  @Override
  public final int b()
  {
    int i = 0;
    if (hasFirst())
      i += CodedOutputStreamMicro.d(1, getFirst());
    if (hasSecond())
      i += CodedOutputStreamMicro.d(2, getSecond());
    if (hasThird())
      i += CodedOutputStreamMicro.d(3, getThird());
    this.memoizedSize = i;
    return i;
  }

  public final IntTripleMessage setSecond(int value)
  {
    this.hasSecond = true;
    this.second = value;
    return this;
  }

  public final IntTripleMessage setThird(int value)
  {
    this.hasThird = true;
    this.third = value;
    return this;
  }
}
