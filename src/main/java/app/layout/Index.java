/*
 * Wraps one optional int as protobuf field 1. parseFields reads it through mergeFrom, and writeTo
 * writes it only once setIndex has run. b() sums the encoded size and caches it for a().
 */
package app.layout;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Index extends com.google.protobuf.micro.MessageMicro
{

  private Index parseFields(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {

    // Tag 0 marks the end of the input; unknown fields are skipped.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with wire type 0, a varint, since 1*8+0 = 8.
        case 8:
          setIndex(input.f());
          continue;
        default:
          break;
      }
      if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  private boolean hasIndex;
  /**
   * Stays 0, with hasIndex false, until it is set. An explicit setIndex(0) still marks the field
   * present, so the zero gets written.
   */
  private int index = 0;

  private boolean hasIndex() {

    return hasIndex;
  }

  private int getIndex() {

    return index;
  }

  private Index setIndex(int value) {

    hasIndex = true;
    index = value;
    return this;
  }

  /**
   * The value -1 marks that no size has been computed yet; a() calls b() only in that case.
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

    if (hasIndex()) {
      output.a(1, getIndex());
    }
  }

  @Override
  public final int b()
  {

    int size = 0;
    if (hasIndex()) {
      size += CodedOutputStreamMicro.d(1, getIndex());
    }
    cachedSize = size;
    return size;
  }

}
