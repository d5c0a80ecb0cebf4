/*
 * Holds an optional start and end as longs in protobuf fields 1 and 2. Each is read and written as
 * a 64-bit wire value, and only when its has-flag is set. mergeFrom runs parseFields, and b()
 * totals the present fields and caches the result. a() returns that cached value, calling b()
 * first only while the cache is -1.
 */
package app.layout;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TimeRange extends com.google.protobuf.micro.MessageMicro
{

  private TimeRange parseFields(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {

    // Tag 0 marks the end of the input; unknown fields are skipped.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 9 = 1*8+1 and tag 17 = 2*8+1, so both use wire type 1, a fixed 64-bit value. A later
        // occurrence of a tag overwrites the earlier one through the setter.
        case 9:
          setStart(input.g());
          continue;
        case 17:
          setEnd(input.g());
          continue;
        default:
          break;
      }
      if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  private boolean hasStart;
  /**
   * Nothing here relates start to end. end may be below start, or missing while start is set.
   */
  private long start = 0;

  private long getStart() {

    return start;
  }

  private boolean hasStart() {

    return hasStart;
  }

  private boolean hasEnd;
  private long end = 0;

  private long getEnd() {

    return end;
  }

  private boolean hasEnd() {

    return hasEnd;
  }

  private int cachedSize = -1;

  @Override
  public final int a() {

    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  public final TimeRange setStart(long value) {

    hasStart = true;
    start = value;
    return this;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {

    return parseFields(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {

    if (hasStart()) {
      output.c(1, getStart());
    }
    if (hasEnd()) {
      output.c(2, getEnd());
    }
  }

  @Override
  public final int b()
  {

    int size = 0;
    if (hasStart()) {
      size += CodedOutputStreamMicro.f(1, getStart());
    }
    if (hasEnd()) {
      size += CodedOutputStreamMicro.f(2, getEnd());
    }
    cachedSize = size;
    return size;
  }

  public final TimeRange setEnd(long value) {

    hasEnd = true;
    end = value;
    return this;
  }

}
