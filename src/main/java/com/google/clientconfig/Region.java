/*
 * Describes a region as a protobuf message with an origin Query (field 1), an extent Dimensions
 * (field 2) and a closed flag (field 3). All setters are private, so values arrive only through
 * mergeFields. It builds a new nested message for each length-delimited tag and reads field 3 from
 * a varint tag. writeTo and b() cover the same flagged fields in ascending order, and a() reuses
 * the size that b() last stored.
 */
package com.google.clientconfig;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.messages.Dimensions;
import com.google.messages.Query;

import java.io.IOException;

public final class Region extends com.google.protobuf.micro.MessageMicro {

  /**
   * setOrigin and setExtent reject null, so when hasOrigin or hasExtent is true, writeTo always
   * has a non-null nested message to write.
   */
  private boolean hasOrigin;
  private Query origin_ = null;
  private boolean hasOrigin() { return hasOrigin; }
  private Query getOrigin() { return origin_; }
  /* 1 */ private Region setOrigin(final Query value) { if( value == null ) { throw new NullPointerException(); } hasOrigin=true;origin_=value;return this; }

  private boolean hasExtent;
  private Dimensions extent_ = null;
  private boolean hasExtent() { return hasExtent; }
  private Dimensions getExtent() { return extent_; }
  /* 2 */ private Region setExtent(final Dimensions value) { if( value == null ) { throw new NullPointerException(); }hasExtent=true;extent_=value; return this; }

  private boolean hasClosed;
  private boolean closed_=false;
  private boolean getClosed() { return closed_; }
  private boolean hasClosed() { return hasClosed; }
  /* 3 */ private Region setClosed(boolean value){ hasClosed=true;closed_=value; return this; }

  /**
   * A memoizedSize of -1 means the size is not computed yet; b() replaces it with a non-negative
   * sum.
   */
  @Override
  public final int a() {
    if( memoizedSize<0 ) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return mergeFields(input);
  }

  private Region mergeFields (final CodedInputStreamMicro input) {
    while (true) {
      final int tag=input.a();
      switch (tag) {
        case 0: {
          return this;
        }
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
        }
        break;
        case 10: {
          final Query value = new Query();
          input.readMessage(value);
          setOrigin(value);
        }
        break;
        case 18: {
          final Dimensions value=new Dimensions();
          input.readMessage(value);
          setExtent(value);
        }
        break;
        // 24 is 3<<3 | 0, so the closed flag arrives as a varint; 10 and 18 are fields 1 and 2,
        // length-delimited.
        case 24: {
          setClosed(input.h());
        }
        break;
      }
    }
  }

  @Override
  public final void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if( hasOrigin() ) { output.b(1,getOrigin()); }
    if( hasExtent() ) { output.b(2,getExtent()); }
    if( hasClosed() ) { output.writeBool(3,getClosed()); }
  }

  private int memoizedSize=-1;
  @Override
  public final int b() {
    int size=0;
    if( hasOrigin() ) { size+=CodedOutputStreamMicro.d(1,getOrigin()); }
    if( hasExtent() ) { size+=CodedOutputStreamMicro.d(2,getExtent()); }
    if( hasClosed() ) { size+=CodedOutputStreamMicro.computeBoolSize(3,getClosed()); }
    memoizedSize = size;
    return size;
  }

}
