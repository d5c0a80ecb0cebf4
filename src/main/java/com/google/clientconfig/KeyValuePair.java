/*
 * Pairs two strings as fields 1 and 2 of a protobuf message; both default to empty and are tracked
 * by has-flags. Only mergeFields sets them, because every setter and getter is private. writeTo
 * and b() cover the same flagged fields in the same order, and a() returns b()'s total once it is
 * cached.
 */
package com.google.clientconfig;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class KeyValuePair extends com.google.protobuf.micro.MessageMicro {

  /**
   * A key parsed as an empty string still raises hasKey and is written back, while an untouched
   * default is omitted.
   */
  private String key_ = "";
  private boolean hasKey() { return hasKey; } 
  private boolean hasKey;
  private String getKey() { return key_; } 
  /* 1 */  private KeyValuePair setKey( final String value ) { hasKey=true;key_=value;return this; }

  private String value_ = "";
  private boolean hasValue() { return hasValue; } 
  private boolean hasValue;
  private String getValue() { return value_; } 
  /* 2 */ private KeyValuePair setValue( final String value ) { hasValue=true;value_=value;return this; }

  @Override
  public final int a() {
    if( memoizedSize<0 ) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom( final CodedInputStreamMicro input ) {
    return mergeFields(input);
  }

  private KeyValuePair mergeFields( final CodedInputStreamMicro input ) {
    while( true ) {
      final int tag=input.a();
      switch( tag ) {
        case 0: {
          return this;
        }
        default: {
          if( !parseUnknownField(input,tag) ) {
            return this;
          }
        };break;
        // Tags 10 and 18 are fields 1 and 2 with wire type 2 (1<<3 | 2 and 2<<3 | 2).
        case 10: { setKey(input.i()); };break;
        case 18: { setValue(input.i()); };break;
      }
    }
  }

  @Override
  public final void writeTo( final CodedOutputStreamMicro output ) throws IOException {
    if( hasKey() ) {
      output.writeString( 1,getKey() );
    }
    if( hasValue() ) {
      output.writeString( 2,getValue() );
    }
  }

  private int memoizedSize=-1;
  @Override
  public final int b() {
    int size = 0;
    if( hasKey() ) {
      size += CodedOutputStreamMicro.computeStringSize( 1,getKey() );
    }
    if( hasValue() ) {
      size += CodedOutputStreamMicro.computeStringSize( 2,getValue() );
    }
    memoizedSize=size;
    return size;
  }


}
