/*
 * Represents an immutable location request (type, provider, minimum time, minimum distance,
 * whether to send the last known location) and converts it to and from the protocol buffer wire
 * format. Static parse overloads delegate to PARSER, while the stream constructor reads tags and
 * sets presence bits in bitField0_. Builders produce instances through the builder constructor.
 * The has methods, writeTo and getSerializedSize share those bits, and the size and initialization
 * results are cached after their first computation.
 */
package com.google.glass.companion;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Proto$LocationRequest extends GeneratedMessageLite implements LocationRequestOrBuilder {
   public static Parser PARSER;
   private static volatile MutableMessageLite mutableDefault;
   private static final Proto$LocationRequest defaultInstance;
   private static final long serialVersionUID = 0L;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   /**
    * Presence bits: 1 type, 2 provider, 4 minTime, 8 minDistance, 16 sendLastKnownLocation; fields
    * with a clear bit are not written.
    */
   int bitField0_;
   Proto$LocationRequest$RequestType type_;
   /**
    * Holds a String or a ByteString, converted and stored back by getProvider and
    * getProviderBytes.
    */
   Object provider_;
   long minTime_;
   float minDistance_;
   boolean sendLastKnownLocation_;
   public static final int TYPE_FIELD_NUMBER = 1;
   public static final int PROVIDER_FIELD_NUMBER = 2;
   public static final int MIN_TIME_FIELD_NUMBER = 3;
   public static final int MIN_DISTANCE_FIELD_NUMBER = 4;
   public static final int SEND_LAST_KNOWN_LOCATION_FIELD_NUMBER = 5;

   /**
    * Used for builder-made requests; both caches start at -1 and are computed on first use.
    */
   Proto$LocationRequest(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   // Reads the fields from the wire format until the end tag or an unparsable field.
   Proto$LocationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Fills defaults first so fields missing from the input never stay null.
      this.initFields();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.a();
            // Tags follow field number shifted left three bits OR the wire type: 24 is field 3
            // varint, 37 is field 4 with wire type 5 (fixed 32 bits, used for the float), 40 is
            // field 5 varint, and 0 ends the loop.
            switch (tag) {
            case 0:
               done = true;
               break;
            case 8: {
               Proto$LocationRequest$RequestType type = Proto$LocationRequest$RequestType.valueOf(input.o());
               // An unknown enum number gives null from valueOf; the value is dropped and type_
               // keeps START_LISTENING with hasType false.
               if (type != null) {
                  this.bitField0_ |= 1;
                  this.type_ = type;
               }
               break;
            }
            case 18:
               this.bitField0_ |= 2;
               this.provider_ = input.l();
               break;
            case 24:
               this.bitField0_ |= 4;
               // No range check is applied; whatever value is read is stored, including 0 or a
               // negative number.
               this.minTime_ = input.f();
               break;
            case 37:
               this.bitField0_ |= 8;
               this.minDistance_ = input.d();
               break;
            case 40:
               this.bitField0_ |= 16;
               this.sendLastKnownLocation_ = input.j();
               break;
            default:
               // A false result stops reading just as tag 0 does; true means the field was
               // skipped.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partially read request travels with the exception for callers that want the fields
         // read so far.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O errors are rewrapped so callers only handle InvalidProtocolBufferException.
         throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
         // Runs whether parsing succeeded or threw.
         this.makeExtensionsImmutable();
      }
   }

   /**
    * Only the static block uses this; it skips initFields and then calls it separately.
    */
   private Proto$LocationRequest(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static Proto$LocationRequest getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Proto$LocationRequest getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static LocationRequestBuilder newBuilder() {
      return LocationRequestBuilder.create();
   }

   public static LocationRequestBuilder newBuilder(Proto$LocationRequest accin) {
      // Merges accin into a fresh builder, so the builder starts with accin's set fields.
      return newBuilder().mergeFrom(accin);
   }

   @Override
   public final LocationRequestBuilder newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final LocationRequestBuilder toBuilder() {
      return newBuilder(this);
   }

   public final boolean hasType() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Proto$LocationRequest$RequestType getType() {
      return this.type_;
   }

   public final boolean hasProvider() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * A stored ByteString is decoded; the String replaces it only when bs.f() returns true,
    * otherwise each call decodes again.
    */
   public final String getProvider() {
      Object ref = this.provider_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.e();
         if (bs.f()) {
            this.provider_ = s;
         }

         return s;
      }
   }

   /**
    * A stored String is encoded as UTF-8 once and kept as a ByteString, so getSerializedSize and
    * writeTo reuse the same bytes.
    */
   public final ByteString getProviderBytes() {
      Object ref = this.provider_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.provider_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasMinTime() {
      return (this.bitField0_ & 4) == 4;
   }

   /**
    * Returns 0 when absent; hasMinTime tells an explicit 0 apart from a missing value.
    */
   public final long getMinTime() {
      return this.minTime_;
   }

   public final boolean hasMinDistance() {
      return (this.bitField0_ & 8) == 8;
   }

   public final float getMinDistance() {
      return this.minDistance_;
   }

   public final boolean hasSendLastKnownLocation() {
      return (this.bitField0_ & 16) == 16;
   }

   public final boolean getSendLastKnownLocation() {
      return this.sendLastKnownLocation_;
   }

   /**
    * Sets default values without touching bitField0_, so none of them count as present.
    */
   private void initFields() {
      this.type_ = Proto$LocationRequest$RequestType.START_LISTENING;
      this.provider_ = "";
      this.minTime_ = 0L;
      this.minDistance_ = 0.0F;
      this.sendLastKnownLocation_ = false;
   }

   @Override
   public final boolean isInitialized() {
      // Type and provider are required: a request with only minTime set gives false, and the 0
      // stays cached for later calls.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasType()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasProvider()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Filling the size cache first also converts provider_ to a ByteString before writing
      // begins.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.d(1, this.type_.getNumber());
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.getProviderBytes());
      }

      if ((this.bitField0_ & 4) == 4) {
         output.b(3, this.minTime_);
      }

      // The float is written as a fixed 4-byte value under tag 37, matching the case read by the
      // stream constructor.
      if ((this.bitField0_ & 8) == 8) {
         output.writeFloat(4, this.minDistance_);
      }

      if ((this.bitField0_ & 16) == 16) {
         output.writeBool(5, this.sendLastKnownLocation_);
      }

   }

   @Override
   protected final MutableMessageLite internalMutableDefault() {
      // Built lazily by class name on the first call and reused; the volatile field publishes it
      // to other threads.
      if (mutableDefault == null) {
         mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$LocationRequest");
      }

      return mutableDefault;
   }

   @Override
   public final Parser getParserForType() {
      return PARSER;
   }

   @Override
   public final int getSerializedSize() {
      // Sums the lengths of the present fields: a request with only minDistance and
      // sendLastKnownLocation set gives 5 (1 tag byte plus 4 float bytes) plus 2 (tag and one bool
      // byte), so 7.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.i(1, this.type_.getNumber());
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, this.getProviderBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3, this.minTime_);
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeFloatSize(4, this.minDistance_);
         }

         if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(5, this.sendLastKnownLocation_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static Proto$LocationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(data);
   }

   public static Proto$LocationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static Proto$LocationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(data);
   }

   public static Proto$LocationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static Proto$LocationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(input);
   }

   public static Proto$LocationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a length prefix before the message, so consecutive requests can share a stream.
    */
   public static Proto$LocationRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseDelimitedFrom(input);
   }

   public static Proto$LocationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static Proto$LocationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(input);
   }

   public static Proto$LocationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationRequest)PARSER.parseFrom(input, extensionRegistry);
   }

   static {
      // PARSER is assigned before defaultInstance is built; initFields then fills the default
      // instance, leaving bitField0_ at 0 so none of its has methods returns true.
      PARSER = new LocationRequestParser();
      defaultInstance = new Proto$LocationRequest(true);
      defaultInstance.initFields();
   }
}
