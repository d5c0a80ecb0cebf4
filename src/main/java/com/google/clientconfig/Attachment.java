/*
 * Holds a byte payload and an inline flag as a protobuf message, each paired with a has-flag so
 * that only fields that were set get written. mergeFields reads tags until it sees a 0 tag or
 * parseUnknownField returns false. writeTo emits the set fields in field-number order, and b()
 * sums the sizes of those same fields into memoizedSize, which a() reuses.
 */
package com.google.clientconfig;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Attachment extends com.google.protobuf.micro.MessageMicro {

  private boolean hasContent;
  private com.google.protobuf.micro.ByteStringMicro content_=com.google.protobuf.micro.ByteStringMicro.a;
  private boolean hasContent() { return hasContent; }

  private Attachment setContent( final com.google.protobuf.micro.ByteStringMicro value ) { hasContent=true;content_=value;return this; }


  private boolean hasInline;
  private boolean inline_=false;
  public final boolean isInline() { return inline_; }
  private boolean hasInline() { return hasInline; }
  private Attachment setInline(final boolean value){ hasInline=true;inline_=value; return this; }


  @Override
  public final int a() {
    // memoizedSize starts at -1, so the first call fills it through b(); after that, later calls
    // return the stored value and do not recompute it.
    if( memoizedSize<0 ) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(final CodedInputStreamMicro input) { return mergeFields(input); }

  private Attachment mergeFields(final CodedInputStreamMicro input) {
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
        };break;
        // Tags follow field<<3 | wire type: 10 is 1<<3 | 2, the length-delimited bytes of field 1,
        // and 16 is 2<<3 | 0, the varint of field 2.
        case 10: {
          setContent(input.j());;
        };break;
        case 16: {
          setInline(input.h());;
        };break;
      }
    }
  }

  @Override
  public final void writeTo(final CodedOutputStreamMicro output) throws IOException {
    if( hasContent() ) {
      output.writeBytes( 1,getContent() );
    }
    if( hasInline() ) {
      output.writeBool( 2,isInline() );
    }
  }

  private int memoizedSize=-1;

  @Override
  public final int b() {
    int size=0;
    if( hasContent() ) { size+=CodedOutputStreamMicro.computeBytesSize( 1,getContent() ); }
    if( hasInline() ) { size+=CodedOutputStreamMicro.computeBoolSize( 2,isInline() ); }
    memoizedSize=size;
    return size;
  }

  public final com.google.protobuf.micro.ByteStringMicro getContent() {
    return content_;
  }


}
