/*
 * Wraps a single optional nested CompositeContainer as field 1, parsed, written and sized the same
 * way as the other micro messages here.
 */
package com.google.messages2;

public final class Container2 extends com.google.protobuf.micro.c {

  private boolean hasContent() {
    return hasContent;
  }

  private CompositeContainer getContent() {
    return content;
  }

  // optional .CompositeContainer content = 1;
  private CompositeContainer content = null;
  /**
   * Throws NullPointerException on null, so hasContent true always means content is non-null.
   */
  private Container2 setContent(CompositeContainer value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasContent = true;
    content = value;
    return this;
  }

  private boolean hasContent;
  private Container2 mergeFrom(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int i = input.a();
      switch (i) {
        case 0:
          return this;
        default: {
          if (!a(input, i)) {
            return this;
          }
          break;
        }
        // Tag 10 = field 1 * 8 + 2, length-delimited; a repeated occurrence replaces the earlier
        // CompositeContainer.
        case 10: {
          CompositeContainer cb = new CompositeContainer();
          input.a(cb);
          setContent(cb);
          break;
        }
      }
    }
  }

  @Override
  public final int a() {
    // cachedSize stays -1 until b() first runs; setContent does not reset it.
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  private int cachedSize = -1;

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input)
      {
    return mergeFrom(input);
  }

  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // With content unset the writer emits nothing and b() returns 0.
    if (hasContent()) {
      output.b(1, getContent());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasContent()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(1, getContent());
    }
    cachedSize = size;
    return size;
  }
}
