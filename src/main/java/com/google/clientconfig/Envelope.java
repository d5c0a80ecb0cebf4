/*
 * Wraps a single Group message as field 1 of a protobuf message. Parsing creates a new Group for
 * each tag 10 and stores it through setPayload. writeTo and b() include the payload only when
 * hasPayload is set, and a() caches b()'s result.
 */
package com.google.clientconfig;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.messages.Group;

import java.io.IOException;

public final class Envelope extends com.google.protobuf.micro.MessageMicro {

  private boolean hasPayload;
  /**
   * getPayload is public but returns null until a payload is parsed, since setPayload is private
   * and only mergeFields calls it.
   */
  private Group payload_ = null;
  public final Group getPayload() { return payload_; }
  private Envelope setPayload( final Group value ) { if( value == null ) { throw new NullPointerException(); } hasPayload=true;payload_=value;return this; }


  @Override public final int a() {
    if( memoizedSize<0 ) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom( final CodedInputStreamMicro input ) {
    return mergeFields( input );
  }

  private Envelope mergeFields( final CodedInputStreamMicro input ) {
    while( true ) {
      final int tag=input.a();
      switch( tag ) {
        case 0: {
          return this;
        }
        default: {
          if( !parseUnknownField( input,tag ) ) {
            return this;
          }
        }
        break;
        // Tag 10 is 1<<3 | 2, field 1 length-delimited; a second occurrence replaces the earlier
        // Group.
        case 10: {
          final Group value=new Group();
          input.readMessage( value );
          setPayload( value );
        }
        break;
      }
    }
  }

  @Override
  public final void writeTo( final CodedOutputStreamMicro output ) throws IOException {
    if( hasPayload() ) { output.b( 1,getPayload() ); }
  }

  private int memoizedSize = -1;

  @Override
  public final int b() {
    int size = 0;
    if( hasPayload() ) { size += CodedOutputStreamMicro.d( 1,getPayload() ); }
    memoizedSize=size;
    return size;
  }

  private boolean hasPayload() { return hasPayload; }
}
