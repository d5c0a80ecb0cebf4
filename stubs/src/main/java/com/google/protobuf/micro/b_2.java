// Stand-in for the micro protobuf runtime: the short name of CodedInputStreamMicro, the reader
// that the runtime hands out (see CodedInputStreamMicro).
package com.google.protobuf.micro;

/** The concrete wire reader; every member is CodedInputStreamMicro's. */
public final class b_2 extends CodedInputStreamMicro {
  b_2(byte[] data) {
    super(data);
  }
}
