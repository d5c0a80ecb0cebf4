/*
 * Carries a client's settings as a protobuf message of seventeen fields, numbered 1 and 3 through
 * 18: three nested messages, two ints, a float, a string and ten booleans, each paired with a
 * has-flag. mergeFields decodes each tag into its setter. writeTo writes only the flagged fields,
 * in rising field-number order, and b() adds up the sizes of exactly those fields and caches the
 * total in memoizedSize for a(). Callers use the public setters to build a message, while the
 * private setters are reached only from mergeFields.
 */
package com.google.clientconfig;

import com.google.proto.micro.IntTripleMessage;
import com.google.proto.text.TextMessage;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ClientConfig extends com.google.protobuf.micro.MessageMicro  {

  /**
   * Every field follows the same pattern: a value, a has-flag that only its setter raises, and
   * accessors. The has-flag, not the value, decides whether writeTo and b() include the field, so
   * a boolean that was explicitly set to false is still written.
   */
  private boolean hasFast;
  private boolean fast_;
  private boolean getFast() { return fast_; }
  private boolean hasFast() { return hasFast; }
  private ClientConfig setFast( final boolean value ) { hasFast=true;fast_=value;return this; }

  private boolean hasStrict;
  private boolean strict_;
  private boolean getStrict() { return strict_; }
  private boolean hasStrict() { return hasStrict; }
  public final ClientConfig setStrict( final boolean value ) { hasStrict=true;strict_=value;return this; }

  private boolean hasSecure;
  private boolean secure_;
  private boolean getSecure() { return secure_; }
  private boolean hasSecure() { return hasSecure; }
  private ClientConfig setSecure( final boolean value ) { hasSecure=true;secure_=value;return this; }

  private boolean hasDebug;
  private boolean debug_;
  private boolean getDebug() { return debug_; }
  private boolean hasDebug() { return hasDebug; }
  private ClientConfig setDebug( final boolean value ) { hasDebug=true;debug_=value;return this; }

  private boolean hasVerified;
  private boolean verified_;
  private boolean getVerified() { return verified_; }
  private boolean hasVerified() { return hasVerified; }
  /* 13 */ public final ClientConfig setVerified( final boolean value ) { hasVerified=true;verified_=value;return this; }

  private boolean hasCached;
  private boolean cached_;
  private boolean getCached() { return cached_; }
  private boolean hasCached() { return hasCached; }
  /* 14 */ public final ClientConfig setCached( final boolean value ) { hasCached=true;cached_=value;return this; }

  /**
   * Field 1 holds a nested message. setSettings throws NullPointerException on null before it
   * touches hasSettings, so a failed call leaves the field unset and hasSettings is true only with
   * a non-null value.
   */
  private TextMessage settings_;
  private boolean hasSettings() { return hasSettings; }
  private boolean hasSettings;
  private TextMessage getSettings() { return settings_; }
  /* 1 */ public final ClientConfig setSettings( final TextMessage value ) { if( value == null ) { throw new NullPointerException(); } hasSettings=true;settings_=value;return this; }

  /**
   * Until setMode runs, getMode returns this default 1, but writeTo and b() skip field 3 because
   * hasMode is false, so the default itself is never serialized.
   */
  private int mode_ = 1;
  private boolean hasMode() { return hasMode; }
  private boolean hasMode;
  private int getMode() { return mode_; }
  /* 3 */ public final ClientConfig setMode( final int value ) { hasMode=true;mode_=value;return this; }

  private IntTripleMessage profile_;
  private boolean hasProfile() { return hasProfile; }
  private boolean hasProfile;
  private IntTripleMessage getProfile() { return profile_; }
  /* 4 */ public final ClientConfig setProfile( final IntTripleMessage value ) { if( value == null ) { throw new NullPointerException(); } hasProfile=true;profile_=value;return this; }

  private boolean enabled_;
  private boolean hasEnabled() { return hasEnabled; }
  private boolean hasEnabled;
  private boolean getEnabled() { return enabled_; }
  /* 5 */ public final ClientConfig setEnabled( final boolean value ) { hasEnabled=true;enabled_=value;return this; }

  private boolean verbose_;
  private boolean hasVerbose() { return hasVerbose; }
  private boolean hasVerbose;
  private boolean getVerbose() { return verbose_; }
  /* 6 */ private ClientConfig setVerbose( final boolean value ) { hasVerbose=true;verbose_=value;return this; }

  /**
   * As with mode_, the default 2 is visible through getLimit but is written as field 7 only after
   * setLimit raises hasLimit.
   */
  private int limit_ = 2;
  private boolean hasLimit() { return hasLimit; }
  private boolean hasLimit;
  private int getLimit() { return limit_; }
  /* 7 */ public final ClientConfig setLimit( final int value ) { hasLimit=true;limit_=value;return this; }

  private float score_;
  private boolean hasScore() { return hasScore; }
  private boolean hasScore;
  private float getScore() { return score_; }
  private ClientConfig setScore( final float value ) { hasScore=true;score_=value;return this; }

  private KeyValuePair header_;
  private boolean hasHeader() { return hasHeader; }
  private boolean hasHeader;
  private KeyValuePair getHeader() { return header_; }
  private ClientConfig setHeader( final KeyValuePair value ) { if( value == null ) { throw new NullPointerException(); } hasHeader=true;header_=value;return this; }

  /**
   * setLabel has no null check, unlike the nested-message setters, so hasLabel can be true while
   * label_ is null.
   */
  private String label_ = "";
  private String getLabel() { return label_; }
  private boolean hasLabel() { return hasLabel; }
  private boolean hasLabel;
  private ClientConfig setLabel( final String value ) { hasLabel=true;label_=value;return this; }

  private boolean active_;
  private boolean getActive() { return active_; }
  private boolean hasActive() { return hasActive; }
  private boolean hasActive;
  private ClientConfig setActive( final boolean value ) { hasActive=true;active_=value;return this; }

  private boolean retry_;
  private boolean getRetry() { return retry_; }
  private boolean hasRetry() { return hasRetry; }
  private boolean hasRetry;
  private ClientConfig setRetry( final boolean value ) { hasRetry=true;retry_=value;return this; }

  @Override
  public final int a() {
    // A negative memoizedSize means the size has not been computed yet; b() overwrites it with a
    // non-negative sum.
    if( memoizedSize<0 ) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom( final CodedInputStreamMicro input ) {
    return mergeFields( input );
  }

  /**
   * Loops over tags until tag 0 appears or parseUnknownField declines an unknown tag. A tag seen
   * twice overwrites the earlier value. Each nested-message tag builds a fresh instance, so a
   * repeated settings, profile or header field replaces the previous one rather than merging into
   * it.
   */
  private ClientConfig mergeFields( final CodedInputStreamMicro input ) {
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
        // Tag 10 is 1<<3 | 2, field 1 length-delimited; 24 is 3<<3 | 0, field 3 as a varint.
        case  10: {
            final TextMessage value=new TextMessage();
            input.readMessage(value);
            setSettings(value);
          };break;
        case  24: { setMode(input.f()); };break;
        case  34: {
          final IntTripleMessage profile=new IntTripleMessage();
          input.readMessage(profile);
          setProfile(profile);
        };break;
        case  40: { setEnabled(input.h()); };break;
        case  48: { setVerbose(input.h()); } break;
        case  56: { setLimit(input.f()); };break;
        // 69 is 8<<3 | 5, a fixed 32-bit value, which matches the float written under field 8.
        case  69: { setScore(input.c()); };break;
        case  74: {
          final KeyValuePair header=new KeyValuePair();
          input.readMessage(header);
          setHeader(header);
        };break;
        case  82: { setLabel(input.i()); };break;
        case  88: { setActive(input.h()); };break;
        case  96: { setRetry(input.h()); };break;
        case 104: { setVerified(input.h()); };break;
        case 112: { setCached(input.h()); };break;
        case 120: { setFast(input.h()); };break;
        // 128 is 16<<3 | 0, the first tag value in this switch above 127.
        case 128: { setStrict(input.h()); };break;
        case 136: { setSecure(input.h()); };break;
        case 144: { setDebug(input.h()); };break;
      } // end switch

    } // while

  } // method mergeFields

  /**
   * Writes fields in ascending field number, whatever order the setters were called in. Any field
   * added here needs a matching term in b(), because a() returns b()'s sum for this same message.
   */
  @Override
  public final void writeTo( final CodedOutputStreamMicro output ) throws IOException {
    if( hasSettings() ) {
      output.b( 1,getSettings() );
    }
    if( hasMode() ) {
      output.a( 3,getMode() );
    }
    if( hasProfile() ) {
      output.b( 4,getProfile() );
    }
    if( hasEnabled() ) {
      output.writeBool( 5,getEnabled() );
    }
    if( hasVerbose() ) {
      output.writeBool( 6,getVerbose() );
    }
    if( hasLimit() ) {
      output.a( 7,getLimit() );
    }
    if( hasScore() ) {
      output.writeFloat( 8,getScore() );
    }
    if( hasHeader() ) {
      output.b( 9,getHeader() );
    }
    if( hasLabel() ) {
      output.writeString( 10,getLabel() );
    }
    if( hasActive() ) {
      output.writeBool( 11,getActive() );
    }
    if( hasRetry() ) {
      output.writeBool( 12,getRetry() );
    }
    if( hasVerified() ) {
      output.writeBool( 13,getVerified() );
    }
    if( hasCached() ) {
      output.writeBool( 14,getCached() );
    }
    if( hasFast() ) {
      output.writeBool( 15,getFast() );
    }
    if( hasStrict() ) {
      output.writeBool( 16,getStrict() );
    }
    if( hasSecure() ) {
      output.writeBool( 17,getSecure() );
    }
    if( hasDebug() ) {
      output.writeBool( 18,getDebug() );
    }
  }

  private int memoizedSize=-1;

  /**
   * Recomputes from scratch on every call and overwrites memoizedSize; with no field set it
   * returns 0.
   */
  @Override
  public final int b() {
    int size=0;
    if( hasSettings() ) {
      size += CodedOutputStreamMicro.d( 1,getSettings() );
    }
    if( hasMode() ) {
      size += CodedOutputStreamMicro.d( 3,getMode() );
    }
    if( hasProfile() ) {
      size += CodedOutputStreamMicro.d( 4,getProfile() );
    }
    if( hasEnabled() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 5,getEnabled() );
    }
    if( hasVerbose() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 6,getVerbose() );
    }
    if( hasLimit() ) {
      size += CodedOutputStreamMicro.d( 7,getLimit() );
    }
    if( hasScore() ) {
      size += CodedOutputStreamMicro.computeFloatSize( 8,getScore() );
    }
    if( hasHeader() ) {
      size += CodedOutputStreamMicro.d( 9,getHeader() );
    }
    if( hasLabel() ) {
      size += CodedOutputStreamMicro.computeStringSize( 10,getLabel() );
    }
    if( hasActive() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 11,getActive() );
    }
    if( hasRetry() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 12,getRetry() );
    }
    if( hasVerified() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 13,getVerified() );
    }
    if( hasCached() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 14,getCached() );
    }
    if( hasFast() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 15,getFast() );
    }
    if( hasStrict() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 16,getStrict() );
    }
    if( hasSecure() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 17,getSecure() );
    }
    if( hasDebug() ) {
      size += CodedOutputStreamMicro.computeBoolSize( 18,getDebug() );
    }
    memoizedSize=size;
    return size;
  }

}
