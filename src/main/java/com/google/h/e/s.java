/*
 * Holds two repeated int fields, numbers 1 and 2, reads them from a protobuf micro input stream,
 * writes them back and computes their encoded size. Parsing appends each value to its list. a(out)
 * and b() walk both lists in the same order, and a() returns the size that b() caches.
 */
package com.google.h.e;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class s extends com.google.protobuf.micro.c {
  private List a = Collections.emptyList();
  private List b = Collections.emptyList();
  /**
   * Cached encoded size, where -1 means b() has not run yet.
   */
  private int c = -1;

  private s a(int value) {
    // Swaps the shared immutable empty list for an ArrayList before the first add.
    if (this.a.isEmpty()) {
      this.a = new ArrayList();
    }
    this.a.add(Integer.valueOf(value));
    return this;
  }

  private s b(int value) {
    if (this.b.isEmpty()) {
      this.b = new ArrayList();
    }
    this.b.add(Integer.valueOf(value));
    return this;
  }

  // Reads fields until tag 0 or until an unknown field cannot be handled.
  private s b(com.google.protobuf.micro.b_2 in) {
    for (;;) {
      int tag = in.a();
      switch (tag) {
      default:
        if (!a(in, tag)) {
          return this;
        }
        break;
      case 0:
        return this;
      // Tag 8 is (1 << 3) | 0, which is field 1 as a varint, and tag 16 is field 2. Each
      // occurrence appends one value, so repeats accumulate.
      case 8:
        a(in.f());
        break;
      case 16:
        b(in.f());
      }
    }
  }

  private List d() {
    return this.a;
  }

  private List e() {
    return this.b;
  }

  @Override
  public final int a() {
    if (this.c < 0) {
      b();
    }
    return this.c;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 in) {
    return b(in);
  }

  @Override
  public final void a(CodedOutputStreamMicro out) throws IOException {
    List<Integer> values = d();
    // Each element is written as its own tagged value rather than as one packed block.
    for (int i = 0; i < values.size(); i++) {
      int element = ((Integer)values.get(i)).intValue();
      out.a(1, element);
    }
    List<Integer> extraValues = e();
    for (int i = 0; i < extraValues.size(); i++) {
      int element = ((Integer)extraValues.get(i)).intValue();
      out.a(2, element);
    }
  }

  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    int size = 0;
    int dataSize = 0;
    List<Integer> values = d();
    for (int i = 0; i < values.size(); i++) {
      int element = ((Integer)values.get(i)).intValue();
      dataSize += CodedOutputStreamMicro.a(element);
    }
    size += dataSize;
    // Tags 8 and 16 fit in one byte, so each element adds one tag byte to its payload size.
    size += 1 * d().size();
    // Reset so that field 2 sums only its own payloads.
    dataSize = 0;
    List<Integer> extraValues = e();
    for (int i = 0; i < extraValues.size(); i++) {
      int element = ((Integer)extraValues.get(i)).intValue();
      dataSize += CodedOutputStreamMicro.a(element);
    }
    size += dataSize;
    size += 1 * e().size();
    this.c = size;
    return size;
  }
}
