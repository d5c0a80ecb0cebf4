/*
 * Holds two CacheEntry messages as fields 1 and 2, written and sized only when their presence
 * flags are set. readFrom builds a new CacheEntry for each tag 10 or 18, fills it from the input
 * and then stores it, so a repeated tag replaces the earlier entry instead of merging into it.
 * a(output) and b() check the same two flags, and a() caches b()'s total after the first call.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Endpoints extends com.google.protobuf.micro.MessageMicro {
  private boolean firstSet;
  /**
   * Stays null until parsing sets it; the public getFirst returns that null while hasFirst is
   * false.
   */
  private CacheEntry first_ = null;
  private boolean secondSet;
  private CacheEntry second_ = null;
  private int cachedSize = -1;

  private Endpoints setFirst(CacheEntry value) {
    // Rejecting null here means a raised firstSet flag always comes with a non-null entry for
    // a(output) and b() to use.
    if (value == null) {
      throw new NullPointerException();
    }
    firstSet = true;
    first_ = value;
    return this;
  }

  private Endpoints setSecond(CacheEntry value) {
    if (value == null) {
      throw new NullPointerException();
    }
    secondSet = true;
    second_ = value;
    return this;
  }

  private Endpoints readFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: return this;  // end of input
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // The nested entry is parsed fully before setFirst runs, so if parsing it throws, first_
          // and its flag stay as they were.
          CacheEntry m = new CacheEntry();
          input.a(m);
          setFirst(m);
          break;
        }
        case 18: {
          CacheEntry m = new CacheEntry();
          input.a(m);
          setSecond(m);
          break;
        }
      }
    }
  }

  private boolean hasFirst() {
    return firstSet;
  }

  private boolean hasSecond() {
    return secondSet;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro a(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFrom(input);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasFirst()) {
      output.b(1, getFirst());
    }
    if (hasSecond()) {
      output.b(2, getSecond());
    }
  }

  @Override
  public final int b() {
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

  public final CacheEntry getFirst() {
    return first_;
  }

  public final CacheEntry getSecond() {
    return second_;
  }
}
