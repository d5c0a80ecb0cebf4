/*
 * Holds two optional Size messages as protobuf fields 1 and 2. Each field has a has-flag, and that
 * flag decides both whether writeTo emits the field and whether b() counts it in the size.
 * mergeFrom hands the stream to parseFields, which fills the fields tag by tag. a() returns the
 * size cached by the last b() call, and computes it first if nothing is cached yet.
 */
package app.layout;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Extent extends com.google.protobuf.micro.MessageMicro
{

  private Extent parseFields(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {

    // Tag 0 marks the end of the input; unknown fields are skipped.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2, since 1*8+2 = 10. If the tag appears again, a fresh
        // Size is built and replaces the earlier one.
        case 10: {
          Size value = new Size();
          input.a(value);
          setFirst(value);
          continue;
        }
        case 18: {
          Size value = new Size();
          input.a(value);
          setSecond(value);
          continue;
        }
        default:
          break;
      }
      // When parseUnknownField returns false, parsing stops and the fields read so far are kept.
      if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  private boolean hasFirst;
  private Size first = null;

  private boolean hasFirst() {

    return hasFirst;
  }

  private Size getFirst() {

    return first;
  }

  private Extent setFirst(Size value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasFirst = true;
    first = value;
    return this;
  }

  private boolean hasSecond;
  private Size second = null;

  private boolean hasSecond() {

    return hasSecond;
  }

  private Size getSecond() {

    return second;
  }

  private Extent setSecond(Size value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasSecond = true;
    second = value;
    return this;
  }

  /**
   * The value -1 means no size has been computed yet. The setters do not reset it, so after a
   * change you must call b() to refresh what a() returns.
   */
  private int cachedSize = -1;

  @Override
  public final int a() {

    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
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

    if (hasFirst()) {
      output.b(1, getFirst());
    }
    if (hasSecond()) {
      output.b(2, getSecond());
    }
  }

  @Override
  public final int b()
  {

    int size = 0;
    if (hasFirst()) {
      size += CodedOutputStreamMicro.d(1, getFirst());
    }
    if (hasSecond()) {
      size += CodedOutputStreamMicro.d(2, getSecond());
    }
    cachedSize = size;
    return size;
  }

}
