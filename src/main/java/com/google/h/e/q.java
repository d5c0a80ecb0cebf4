/*
 * Holds one message of thirteen fields, reads it from a protobuf micro input stream, writes it
 * back out and computes its encoded size. Single string and int fields each pair a value with a
 * presence flag, and fields 5 and 15 are repeated string lists. The parser b(in) routes each wire
 * tag to a setter. a(out) and b() walk the same fields in the same order, each only when its flag
 * is set, so the written bytes and the computed size agree. a() returns the size that b() caches.
 */
package com.google.h.e;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class q extends com.google.protobuf.micro.c {
  /**
   * Each boolean marks whether the value declared right after it was set. A field set to its
   * default value is still written once its flag is true.
   */
  private boolean a;
  private String b = "";
  private boolean c;
  private String d = "";
  /**
   * Starts as the shared immutable empty list, and c(String) swaps in an ArrayList on the first
   * add. The list v for field 15 works the same way through j(String).
   */
  private List e = Collections.emptyList();
  private boolean f;
  private String g = "";
  private boolean h;
  private String i = "";
  private boolean j;
  private String k = "";
  private boolean l;
  private String m = "";
  private boolean n;
  private String o = "";
  private boolean p;
  private int q = 0;
  private boolean r;
  private int s = 0;
  private boolean t;
  private int u = 0;
  private List v = Collections.emptyList();
  private boolean w;
  private String x = "";
  /**
   * Cached encoded size, where -1 means b() has not computed it yet.
   */
  private int y = -1;

  private boolean A() {
    return this.w;
  }

  // Reads fields until tag 0 or until an unknown field cannot be handled.
  private q b(com.google.protobuf.micro.b_2 in) {
    // Each pass reads one tag and stores the matching value. A tag is (field number << 3) | wire
    // type, so 10 is field 1 as length-delimited and 96 is field 12 as a varint.
    for (;;) {
      int tag = in.a();
      switch (tag) {
      // Tags not listed go to the inherited a(in, tag). When it returns false, parsing stops and
      // the fields read so far are kept.
      default:
        if (!a(in, tag)) {
          return this;
        }
        break;
      // Tag 0 marks the end of input.
      case 0:
        return this;
      case 10:
        a(in.i());
        break;
      case 18:
        f(in.i());
        break;
      case 34:
        b(in.i());
        break;
      case 42:
        c(in.i());
        break;
      case 66:
        d(in.i());
        break;
      case 74:
        e(in.i());
        break;
      case 82:
        g(in.i());
        break;
      case 90:
        h(in.i());
        break;
      case 96:
        a(in.f());
        break;
      case 104:
        b(in.f());
        break;
      case 112:
        c(in.f());
        break;
      case 122:
        j(in.i());
        break;
      // Tag 130 is (16 << 3) | 2, which is field 16 as a string.
      case 130:
        i(in.i());
      }
    }
  }

  private String d() {
    return this.b;
  }

  private boolean e() {
    return this.a;
  }

  /**
   * Appends to repeated field 15 and rejects null before the list is touched.
   */
  private q j(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Replaces the shared empty list before the first add, since the list from
    // Collections.emptyList() cannot be modified.
    if (this.v.isEmpty()) {
      this.v = new ArrayList();
    }
    this.v.add(value);
    return this;
  }

  private String f() {
    return this.d;
  }

  private boolean g() {
    return this.c;
  }

  private List h() {
    return this.e;
  }

  private String i() {
    return this.g;
  }

  private boolean j() {
    return this.f;
  }

  private String k() {
    return this.i;
  }

  private boolean l() {
    return this.h;
  }

  private String m() {
    return this.k;
  }

  private boolean n() {
    return this.j;
  }

  private String o() {
    return this.m;
  }

  private boolean p() {
    return this.l;
  }

  private String q() {
    return this.o;
  }

  private boolean r() {
    return this.n;
  }

  private int s() {
    return this.q;
  }

  private boolean t() {
    return this.p;
  }

  private int u() {
    return this.s;
  }

  private boolean v() {
    return this.r;
  }

  private int w() {
    return this.u;
  }

  private boolean x() {
    return this.t;
  }

  private List y() {
    return this.v;
  }

  private String z() {
    return this.x;
  }

  @Override
  public final int a() {
    // Computes the size on the first call, and later calls return the cached value.
    if (this.y < 0) {
      b();
    }
    return this.y;
  }

  public final q a(int value) {
    this.p = true;
    this.q = value;
    return this;
  }

  public final q a(String value) {
    this.a = true;
    this.b = value;
    return this;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 in) {
    return b(in);
  }

  @Override
  public final void a(CodedOutputStreamMicro out) throws IOException {
    // Fields are written in ascending field number, each only when its presence flag is set.
    if (e()) {
      out.a(1, d());
    }
    if (n()) {
      out.a(2, m());
    }
    if (g()) {
      out.a(4, f());
    }
    // Repeated field 5 writes one tagged entry per element and nothing when the list is empty.
    List<String> tags = h();
    for (int i = 0; i < tags.size(); i++) {
      String element = (String)tags.get(i);
      out.a(5, element);
    }
    if (j()) {
      out.a(8, i());
    }
    if (l()) {
      out.a(9, k());
    }
    if (p()) {
      out.a(10, o());
    }
    if (r()) {
      out.a(11, q());
    }
    if (t()) {
      out.a(12, s());
    }
    if (v()) {
      out.a(13, u());
    }
    if (x()) {
      out.a(14, w());
    }
    // Repeated field 15 is written element by element, like field 5.
    List<String> categories = y();
    for (int i = 0; i < categories.size(); i++) {
      String element = (String)categories.get(i);
      out.a(15, element);
    }
    if (A()) {
      out.a(16, z());
    }
  }

  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    // size collects the tagged fields, while dataSize holds the summed payload of one repeated
    // list at a time.
    int size = 0;
    int dataSize = 0;
    if (e()) {
      size += CodedOutputStreamMicro.b(1, d());
    }
    if (n()) {
      size += CodedOutputStreamMicro.b(2, m());
    }
    if (g()) {
      size += CodedOutputStreamMicro.b(4, f());
    }
    List<String> tags = h();
    for (int i = 0; i < tags.size(); i++) {
      String element = (String)tags.get(i);
      dataSize += CodedOutputStreamMicro.a(element);
    }
    size += dataSize;
    // Tag 42 for field 5 fits in one byte, so each element adds one tag byte on top of its
    // payload. Three elements add 3 bytes.
    size += 1 * h().size();
    if (j()) {
      size += CodedOutputStreamMicro.b(8, i());
    }
    if (l()) {
      size += CodedOutputStreamMicro.b(9, k());
    }
    if (p()) {
      size += CodedOutputStreamMicro.b(10, o());
    }
    if (r()) {
      size += CodedOutputStreamMicro.b(11, q());
    }
    if (t()) {
      size += CodedOutputStreamMicro.d(12, s());
    }
    if (v()) {
      size += CodedOutputStreamMicro.d(13, u());
    }
    if (x()) {
      size += CodedOutputStreamMicro.d(14, w());
    }
    // Reset so that field 15's payload is not added on top of field 5's.
    dataSize = 0;
    List<String> categories = y();
    for (int i = 0; i < categories.size(); i++) {
      String element = (String)categories.get(i);
      dataSize += CodedOutputStreamMicro.a(element);
    }
    size += dataSize;
    // Tag 122 for field 15 is below 128, so it also takes one byte per element.
    size += 1 * y().size();
    if (A()) {
      size += CodedOutputStreamMicro.b(16, z());
    }
    // Stored so that a() can return it without recomputing.
    this.y = size;
    return size;
  }

  public final q b(int value) {
    this.r = true;
    this.s = value;
    return this;
  }

  public final q b(String value) {
    this.c = true;
    this.d = value;
    return this;
  }

  public final q c(int value) {
    this.t = true;
    this.u = value;
    return this;
  }

  /**
   * Appends to repeated field 5 and rejects null. The list is replaced on the first add, as in
   * j(String).
   */
  public final q c(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (this.e.isEmpty()) {
      this.e = new ArrayList();
    }
    this.e.add(value);
    return this;
  }

  public final q d(String value) {
    this.f = true;
    this.g = value;
    return this;
  }

  public final q e(String value) {
    this.h = true;
    this.i = value;
    return this;
  }

  public final q f(String value) {
    this.j = true;
    this.k = value;
    return this;
  }

  public final q g(String value) {
    this.l = true;
    this.m = value;
    return this;
  }

  public final q h(String value) {
    this.n = true;
    this.o = value;
    return this;
  }

  public final q i(String value) {
    this.w = true;
    this.x = value;
    return this;
  }
}
