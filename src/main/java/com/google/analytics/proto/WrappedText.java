/*
 * Holds two optional strings, prefix (field 1) and suffix (field 2), each with a non-empty
 * default. The setters are private, so values come only from mergeFrom; writeTo and b() handle
 * only fields that were read, and b() caches the total size for a().
 */
package com.google.analytics.proto;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

 public final class WrappedText extends com.google.protobuf.micro.MessageMicro {
  private boolean hasPrefix;
  /**
   * This default is returned by getPrefix when nothing was read, but hasPrefix stays false, so it
   * is never written or counted in the size.
   */
  private String prefix_ = "\\u003C!-- ectanstts ";
  private boolean hasPrefix() { return hasPrefix; }
  private String getPrefix() { return prefix_; }
  private WrappedText setPrefix(String value) { hasPrefix = true; prefix_ = value; return this; }
  
  private boolean hasSuffix;
  private String suffix_ = " ectanstts --\\u003E";
  private boolean hasSuffix() { return hasSuffix; }
  private String getSuffix() { return suffix_; }
  private WrappedText setSuffix(String value) { hasSuffix = true; suffix_ = value; return this; }
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // tag = field number << 3 | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; a repeated tag replaces
        // the earlier value.
        case 10: {
          setPrefix(input.i());
          break;
        }
        case 18: {
          setSuffix(input.i());
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if (hasPrefix()) {
      output.writeString(1, getPrefix());
    }
    if (hasSuffix()) {
      output.writeString(2, getSuffix());
    }
  }
  
  private int cachedSize = -1;
  @Override
  public int a() {
    if (cachedSize < 0) {
      // b() sets cachedSize
      b();
    }
    return cachedSize;
  }
  
  @Override
  public int b() {
    int size = 0;
    if (hasPrefix()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getPrefix());
    }
    if (hasSuffix()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getSuffix());
    }
    cachedSize = size;
    return size;
  }
}
