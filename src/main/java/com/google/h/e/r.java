package com.google.h.e;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class r extends com.google.protobuf.micro.c {
  private boolean a;
  private int b = 1;
  private boolean c;
  private String d = "";
  private boolean e;
  private int f = 0;
  private boolean g;
  private boolean h = false;
  private boolean i;
  private String j = "";
  private boolean k;
  private int l = 0;
  private boolean m;
  private String n = "";
  private boolean o;
  private String p = "";
  private boolean q;
  private String r = "";
  private int s = -1;

  private r a(int value) {
    this.a = true;
    this.b = value;
    return this;
  }

  private r a(String value) {
    this.c = true;
    this.d = value;
    return this;
  }

  private r a(boolean value) {
    this.g = true;
    this.h = value;
    return this;
  }

  private r b(int value) {
    this.e = true;
    this.f = value;
    return this;
  }

  // Reads fields until tag 0 or until an unknown field cannot be handled.
  private r b(com.google.protobuf.micro.b_2 in) {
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
      case 8:
        a(in.f());
        break;
      case 18:
        a(in.i());
        break;
      case 24:
        b(in.f());
        break;
      case 32:
        a(in.h());
        break;
      case 42:
        d(in.i());
        break;
      case 50:
        e(in.i());
        break;
      case 58:
        b(in.i());
        break;
      case 64:
        c(in.f());
        break;
      case 74:
        c(in.i());
      }
    }
  }

  private r b(String value) {
    this.i = true;
    this.j = value;
    return this;
  }

  private r c(int value) {
    this.k = true;
    this.l = value;
    return this;
  }

  private r c(String value) {
    this.m = true;
    this.n = value;
    return this;
  }

  private r d(String value) {
    this.o = true;
    this.p = value;
    return this;
  }

  private boolean d() {
    return this.a;
  }

  private int e() {
    return this.b;
  }

  private boolean g() {
    return this.c;
  }

  private String f() {
    return this.d;
  }

  private boolean i() {
    return this.e;
  }

  private int h() {
    return this.f;
  }

  private boolean k() {
    return this.g;
  }

  private boolean j() {
    return this.h;
  }

  private boolean m() {
    return this.i;
  }

  private String l() {
    return this.j;
  }

  private boolean o() {
    return this.k;
  }

  private int n() {
    return this.l;
  }

  private boolean q() {
    return this.m;
  }

  private String p() {
    return this.n;
  }

  private boolean s() {
    return this.o;
  }

  private String r() {
    return this.p;
  }

  private r e(String value) {
    this.q = true;
    this.r = value;
    return this;
  }

  private String t() {
    return this.r;
  }

  private boolean u() {
    return this.q;
  }

  @Override
  public final int a() {
    if (this.s < 0) {
      b();
    }
    return this.s;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 in) {
    return b(in);
  }

  @Override
  public final void a(CodedOutputStreamMicro out) throws IOException {
    if (d()) {
      out.a(1, e());
    }
    if (g()) {
      out.a(2, f());
    }
    if (i()) {
      out.a(3, h());
    }
    if (k()) {
      out.a(4, j());
    }
    if (s()) {
      out.a(5, r());
    }
    if (u()) {
      out.a(6, t());
    }
    if (m()) {
      out.a(7, l());
    }
    if (o()) {
      out.a(8, n());
    }
    if (q()) {
      out.a(9, p());
    }
  }

  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    int size = 0;
    if (d()) {
      size += CodedOutputStreamMicro.d(1, e());
    }
    if (g()) {
      size += CodedOutputStreamMicro.b(2, f());
    }
    if (i()) {
      size += CodedOutputStreamMicro.d(3, h());
    }
    if (k()) {
      size += CodedOutputStreamMicro.b(4, j());
    }
    if (s()) {
      size += CodedOutputStreamMicro.b(5, r());
    }
    if (u()) {
      size += CodedOutputStreamMicro.b(6, t());
    }
    if (m()) {
      size += CodedOutputStreamMicro.b(7, l());
    }
    if (o()) {
      size += CodedOutputStreamMicro.d(8, n());
    }
    if (q()) {
      size += CodedOutputStreamMicro.b(9, p());
    }
    this.s = size;
    return size;
  }
}
