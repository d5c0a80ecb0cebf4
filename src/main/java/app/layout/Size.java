/*
 * Holds an optional width and height as protobuf fields 1 and 2. Each is read as a 32-bit wire
 * value and written only when its has-flag is set. mergeFrom feeds parseFields, and b() sums the
 * sizes of the present fields into cachedSize. a() computes that value once and then returns the
 * cached result until b() is called again.
 */
package app.layout;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Size extends com.google.protobuf.micro.MessageMicro
{

  private Size parseFields(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {

    // Tag 0 marks the end of the input; unknown fields are skipped.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 13 = 1*8+5 and tag 21 = 2*8+5, so both fields use wire type 5, a fixed 32-bit
        // encoding. Each field therefore has the same length whatever its value, negatives
        // included.
        case 13:
          setWidth(input.l());
          continue;
        case 21:
          setHeight(input.l());
          continue;
        default:
          break;
      }
      if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  private boolean hasWidth;
  private int width = 0;

  private int getWidth() {

    return width;
  }

  private boolean hasWidth() {

    return hasWidth;
  }

  private boolean hasHeight;
  private int height = 0;

  private int getHeight() {

    return height;
  }

  private boolean hasHeight() {

    return hasHeight;
  }

  /**
   * Stays -1 until b() first runs. setWidth and setHeight leave it stale.
   */
  private int cachedSize = -1;

  @Override
  public final int a() {

    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  public final Size setWidth(int value) {

    hasWidth = true;
    width = value;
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

    if (hasWidth()) {
      output.c(1, getWidth());
    }
    if (hasHeight()) {
      output.c(2, getHeight());
    }
  }

  @Override
  public final int b()
  {

    int size = 0;
    if (hasWidth()) {
      size += CodedOutputStreamMicro.f(1, getWidth());
    }
    if (hasHeight()) {
      size += CodedOutputStreamMicro.f(2, getHeight());
    }
    cachedSize = size;
    return size;
  }

  public final Size setHeight(int value) {

    hasHeight = true;
    height = value;
    return this;
  }

}
