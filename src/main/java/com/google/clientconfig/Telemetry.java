/*
 * Records client telemetry as a protobuf message of thirteen fields: five strings, three doubles,
 * three ints, a boolean and a nested ProtoMessage. Every accessor and setter is private, so only
 * mergeFields fills values, mapping each tag to its setter. writeTo then emits the flagged fields
 * in ascending field number, and b() sums their sizes into memoizedSize, which a() returns. Fields
 * that were never set are left out entirely, whatever their defaults.
 */
package com.google.clientconfig;

import com.google.proto.micro2.ProtoMessage;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Telemetry extends com.google.protobuf.micro.MessageMicro
{

  /**
   * Each field keeps a value plus a has-flag that only its setter raises; the flag alone decides
   * whether writeTo and b() include the field.
   */
  private boolean hasUserAgent;
  private String userAgent_= "";
  private String getUserAgent() { return userAgent_; }
  private boolean hasUserAgent() { return hasUserAgent; }
  private Telemetry setUserAgent(final String value) { hasUserAgent=true;userAgent_ = value; return this; }


  private boolean hasReferrer;
  private String referrer_ = "";
  private String getReferrer() { return referrer_; }
  private boolean hasReferrer() { return hasReferrer; }
  private Telemetry setReferrer(final String value){ hasReferrer=true;referrer_= value; return this; }


  /**
   * device_ stays null until tag 106 arrives. setDevice throws NullPointerException on null, so
   * hasDevice is true only together with a non-null message.
   */
  private boolean hasDevice;
  private ProtoMessage device_=null;
  private boolean hasDevice(){ return hasDevice; }
  private ProtoMessage getDevice(){ return device_; }
  private Telemetry setDevice(final ProtoMessage value) { if( value == null ) { throw new NullPointerException(); } hasDevice=true;device_=value;return this; }


  private boolean hasSampled;
  private boolean sampled_ = false;
  private boolean getSampled(){ return sampled_; }
  private boolean hasSampled(){ return hasSampled; }
  private Telemetry setSampled(final boolean value){ hasSampled=true;sampled_=value; return this; }


  private boolean hasLocale;
  private String locale_ = "";
  private String getLocale(){ return locale_; }
  private boolean hasLocale(){ return hasLocale; }
  private Telemetry setLocale(final String value){ hasLocale=true;locale_=value; return this; }


  private boolean hasRegion;
  private String region_ = "";
  private String getRegion(){ return region_; }
  private boolean hasRegion(){ return hasRegion; }
  private Telemetry setRegion(final String value){ hasRegion=true;region_=value; return this; }


  private boolean hasRetries;
  private int retries_ = 0;
  private int getRetries(){ return retries_; }
  private boolean hasRetries(){ return hasRetries; }
  private Telemetry setRetries(final int value){ hasRetries=true;retries_=value; return this; }


  private boolean hasHost;
  private String host_ = "";
  private String getHost(){ return host_; }
  private boolean hasHost(){ return hasHost; }
  private Telemetry setHost(final String value){ hasHost=true;host_=value; return this; }


  private boolean hasLatitude;
  private double latitude_ = 0;
  private double getLatitude(){ return latitude_; }
  private boolean hasLatitude(){ return hasLatitude; }
  private Telemetry setLatitude(final double value){ hasLatitude=true;latitude_=value; return this; }


  private boolean hasLongitude;
  private double longitude_ = 0;
  private double getLongitude(){ return longitude_; }
  private boolean hasLongitude(){ return hasLongitude; }
  private Telemetry setLongitude(final double value){ hasLongitude=true;longitude_=value; return this; }


  private boolean hasAccuracy;
  private double accuracy_ = 0;
  private double getAccuracy(){ return accuracy_; }
  private boolean hasAccuracy(){ return hasAccuracy; }
  private Telemetry setAccuracy(final double value){ hasAccuracy=true;accuracy_=value; return this; }


  private boolean hasWidth;
  private int width_ = 0;
  private int getWidth(){ return width_; }
  private boolean hasWidth(){ return hasWidth; }
  private Telemetry setWidth(final int value){ hasWidth=true;width_=value; return this; }


  private boolean hasBufferSize;
  /**
   * getBufferSize returns 1024 until tag 88 (11<<3 | 0) is read, but 1024 is not written while
   * hasBufferSize stays false.
   */
  private int bufferSize_ = 1024;
  private int getBufferSize(){ return bufferSize_; }
  private boolean hasBufferSize(){ return hasBufferSize; }
  private Telemetry setBufferSize(final int value){ hasBufferSize=true;bufferSize_=value; return this; }


  /**
   * The size is computed only while memoizedSize is still -1.
   */
  @Override
  public final int a() {
    if( memoizedSize<0 ) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(final CodedInputStreamMicro input) { return mergeFields(input); }

  /**
   * The order of cases in the switch has no effect. The loop ends on tag 0 or when
   * parseUnknownField returns false, and a repeated tag simply overwrites the previous value.
   */
  private Telemetry mergeFields( final CodedInputStreamMicro input ) {
    while( true ) {
      final int tag = input.a();
      switch( tag ) {
        // Tag 88 is field 11 as a varint, and writeTo writes it back under field 11.
        case 88: { setBufferSize(input.f()); };break;
        case 10: {
          setUserAgent(input.i());
        };break;
        case 18: {
          setReferrer(input.i());
        };break;
        case 26: { setLocale(input.i()); };break;
        case 34: { setRegion(input.i()); };break;
        // 40 is 5<<3 | 0 and 80 is 10<<3 | 0, so retries and width come in as varints, like
        // bufferSize.
        case 40: { setRetries(input.f()); };break;
        case 50: { setHost(input.i()); };break;
        // The doubles use wire type 1: latitude, longitude and accuracy arrive as tags 57, 65 and
        // 73, that is 7<<3 | 1, 8<<3 | 1 and 9<<3 | 1.
        case 57: { setLatitude(input.b()); };break;
        case 65: { setLongitude(input.b()); };break;
        case 73: { setAccuracy(input.b()); };break;
        case 80: { setWidth(input.f()); };break;
        case 96: { setSampled(input.h()); };break;
        // 106 is 13<<3 | 2. A fresh ProtoMessage is built for each occurrence, so a second device
        // field replaces the first instead of merging into it.
        case 106: {
          final ProtoMessage device=new ProtoMessage();
          input.readMessage(device);
          setDevice(device);
        };break;
        case 0: {
          return this;
        }
        default: {
          if( !parseUnknownField(input,tag) ) {
            return this;
          }
        };break;
      } // end switch
    } // while
  }

  /**
   * Emits fields 1 to 13 in ascending order, whatever the case order in mergeFields. The write
   * calls here and the size calls in b() must cover identical fields with identical numbers, or
   * a() reports a size that does not match the bytes written.
   */
  @Override
  public final void writeTo( final CodedOutputStreamMicro output ) throws IOException {
    if( hasUserAgent() ) { output.writeString( 1,getUserAgent() ); }
    if( hasReferrer()  ) { output.writeString( 2,getReferrer() ); }
    if( hasLocale()    ) { output.writeString( 3,getLocale() ); }
    if( hasRegion()    ) { output.writeString( 4,getRegion() ); }
    if( hasRetries()   ) { output.a( 5,getRetries() ); }
    if( hasHost()      ) { output.writeString( 6,getHost() ); }
    if( hasLatitude()  ) { output.writeDouble( 7,getLatitude() ); }
    if( hasLongitude() ) { output.writeDouble( 8,getLongitude() ); }
    if( hasAccuracy()  ) { output.writeDouble( 9,getAccuracy() ); }
    if( hasWidth()     ) { output.a( 10,getWidth() ); }
    if( hasBufferSize() ) {
      output.a( 11,getBufferSize() );
    }
    if( hasSampled() ) {
      output.writeBool( 12,getSampled() );
    }
    if( hasDevice() ) {
      output.b( 13,getDevice() );
    }
  }

  private int memoizedSize=-1;

  /**
   * Recomputes on every call, giving 0 when no field is set, and stores the sum so that a() can
   * skip later recomputation.
   */
  @Override
  public final int b() {
    int size=0;
    if( hasUserAgent() ) { size+=CodedOutputStreamMicro.computeStringSize(1,getUserAgent()); }
    if( hasReferrer() )  { size+=CodedOutputStreamMicro.computeStringSize(2,getReferrer()); }
    if( hasLocale() )    { size+=CodedOutputStreamMicro.computeStringSize(3,getLocale()); }
    if( hasRegion() )    { size+=CodedOutputStreamMicro.computeStringSize(4,getRegion()); }
    if( hasRetries() )   { size+=CodedOutputStreamMicro.d(5,getRetries()); }
    if( hasHost() )      { size+=CodedOutputStreamMicro.computeStringSize(6,getHost()); }
    if( hasLatitude() )  { size+=CodedOutputStreamMicro.computeDoubleSize(7,getLatitude()); }
    if( hasLongitude() ) { size+=CodedOutputStreamMicro.computeDoubleSize(8,getLongitude()); }
    if( hasAccuracy() )  { size+=CodedOutputStreamMicro.computeDoubleSize(9,getAccuracy()); }
    if( hasWidth() )     { size+=CodedOutputStreamMicro.d(10,getWidth()); }
    if( hasBufferSize() ) { size+=CodedOutputStreamMicro.d(11,getBufferSize()); }
    if( hasSampled() )   { size+=CodedOutputStreamMicro.computeBoolSize(12,getSampled()); }
    if( hasDevice() )    { size+=CodedOutputStreamMicro.d(13,getDevice()); }
    memoizedSize = size;
    return size;
  }


}
