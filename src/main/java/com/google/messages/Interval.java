/*
 * Holds an optional start and end, each a long with a has-flag, as a protobuf micro message.
 * readFrom sets them from keys 8 and 16, the write method emits only flagged ones as fields 1 and
 * 2, and b() sums their sizes into memoizedSize, which a() then returns without recomputing.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Interval extends MessageMicro {
  private long start = 0L;
  private boolean hasStart;
  private long end = 0L;
  private boolean hasEnd;
  private int memoizedSize = -1;

  private Interval setEnd(long value) {
    hasEnd = true;
    end = value;

    return this;
  }

  private Interval setStart(long value) {
    hasStart = true;
    start = value;

    return this;
  }

  private long getStart() {
    return start;
  }

  private boolean hasStart() {
    return hasStart;
  }

  private long getEnd() {
    return end;
  }

  private boolean hasEnd() {
    return hasEnd;
  }

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro mi) {
    return readFrom(mi);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasStart()) {
      output.b(1, getStart());
    }
    if (hasEnd()) {
      output.b(2, getEnd());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasStart()) {
      size += CodedOutputStreamMicro.e(1, getStart());
    }
    if (hasEnd()) {
      size += CodedOutputStreamMicro.e(2, getEnd());
    }
    memoizedSize = size;
    return size;
  }

  private Interval readFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // If the same key appears twice in the stream, the later value overwrites the earlier
          // one, since the setter simply replaces the field.
          setStart(input.e());
          break;
        }
        case 16: {
          setEnd(input.e());
          break;
        }
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
