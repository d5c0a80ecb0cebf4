/*
 * Holds three optional ints, an optional long and a repeated list of Metric messages, with each
 * scalar tracked by a has-flag. a(CodedInputStreamMicro) dispatches tags 8, 16, 24, 32 and 42 to
 * the setters, appending a newly parsed Metric for every tag 42. a(CodedOutputStreamMicro) writes
 * the set fields 1 to 4 and then every Metric. b() totals those same fields and caches the sum
 * that a() returns.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Span extends MessageMicro {
  // field 1
  private boolean hasStart;
  private int start = 0;

  // field 2
  private boolean hasEnd;
  private int end = 0;

  // field 3
  private boolean hasStep;
  private int step = 0;

  // field 4
  private boolean hasOffset;
  private long offset = 0L;

  // field 5, repeated
  private List entries = Collections.emptyList();

  /**
   * -1 until b() first runs; a() recomputes only while it stays negative.
   */
  private int cachedSize = -1;

  private Span setStart(int value) {
    hasStart = true;
    start = value;
    return this;
  }

  private Span setOffset(long value) {
    hasOffset = true;
    offset = value;
    return this;
  }

  /**
   * Null is refused first. The first add replaces the immutable empty list with an ArrayList, and
   * the order of additions is the order written as field 5.
   */
  private Span addEntry(Metric value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (entries.isEmpty()) {
      entries = new ArrayList();
    }
    entries.add(value);
    return this;
  }

  private Span setEnd(int value) {
    hasEnd = true;
    end = value;
    return this;
  }

  private Span setStep(int value) {
    hasStep = true;
    step = value;
    return this;
  }

  private int getStart() {
    return start;
  }

  private boolean hasStart() {
    return hasStart;
  }

  private int getEnd() {
    return end;
  }

  private boolean hasEnd() {
    return hasEnd;
  }

  private int getStep() {
    return step;
  }

  private boolean hasStep() {
    return hasStep;
  }

  private long getOffset() {
    return offset;
  }

  private boolean hasOffset() {
    return hasOffset;
  }

  /**
   * Returns the live list, which is shared and immutable until the first addEntry.
   */
  private List getEntries() {
    return entries;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasStart()) {
      output.a(1, getStart());
    }
    if (hasEnd()) {
      output.a(2, getEnd());
    }
    if (hasStep()) {
      output.a(3, getStep());
    }
    if (hasOffset()) {
      output.b(4, getOffset());
    }
    // Emitted after the scalar fields, one field 5 per Metric.
    for (Metric loc__item : (List<Metric>) getEntries()) {
      output.b(5, loc__item);
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasStart()) {
      size += CodedOutputStreamMicro.d(1, getStart());
    }
    if (hasEnd()) {
      size += CodedOutputStreamMicro.d(2, getEnd());
    }
    if (hasStep()) {
      size += CodedOutputStreamMicro.d(3, getStep());
    }
    if (hasOffset()) {
      size += CodedOutputStreamMicro.e(4, getOffset());
    }
    for (Metric loc__item : (List<Metric>) getEntries()) {
      size += CodedOutputStreamMicro.d(5, loc__item);
    }
    cachedSize = size;
    return size;
  }

  /**
   * Tag constants are (field << 3) | wire type: 32 = 4 << 3 | 0 feeds the long offset, and 42 = 5
   * << 3 | 2 adds a nested Metric. Parsing stops on tag 0 or when the inherited a(input, tag)
   * returns false.
   */
  @Override
  public final MessageMicro a(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 32: {
          setOffset(input.e());
          break;
        }
        case 8: {
          setStart(input.f());
          break;
        }
        case 24: {
          setStep(input.f());
          break;
        }
        case 16: {
          setEnd(input.f());
          break;
        }
        case 42: {
          // Each tag 42 builds a separate Metric, so entries grow rather than being overwritten.
          Metric loc__item = new Metric();
          input.a(loc__item);
          addEntry(loc__item);
        }
      }
    }
  }

}
