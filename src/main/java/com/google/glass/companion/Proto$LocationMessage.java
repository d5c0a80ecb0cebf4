/*
 * Represents an immutable location message with five optional fields (type, provider, location,
 * status, receiver) and converts it to and from the protocol buffer wire format. The static
 * parseFrom and parseDelimitedFrom overloads delegate to PARSER, while the stream constructor
 * fills fields and sets presence bits in bitField0_. Messages made through LocationMessageBuilder
 * arrive through the builder constructor instead. The has methods, writeTo and getSerializedSize
 * all test the same bitField0_ bits, so a field is written only when its bit is set. The
 * serialized size and the initialization check are each cached after their first computation.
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

public final class Proto$LocationMessage extends GeneratedMessageLite implements LocationMessageOrBuilder {
   /**
    * Assigned in the static block before defaultInstance is built, and every parseFrom and
    * parseDelimitedFrom overload goes through it.
    */
   public static Parser PARSER;
   private static volatile MutableMessageLite mutableDefault;
   private static final Proto$LocationMessage defaultInstance;
   private static final long serialVersionUID = 0L;
   /**
    * Cached result of isInitialized: -1 means not yet computed, 0 means a required field is
    * missing, and 1 means complete.
    */
   private byte memoizedIsInitialized;
   /**
    * Holds -1 until getSerializedSize first runs, after which that method returns this value
    * without looking at the fields again.
    */
   private int memoizedSerializedSize;
   /**
    * Presence bits: 1 type, 2 provider, 4 location, 8 status, 16 receiver; a field whose bit is
    * clear keeps its initFields default and is neither reported by its has method nor written.
    */
   int bitField0_;
   Proto$LocationMessage$MessageType type_;
   /**
    * Holds either a String or a ByteString; getProvider and getProviderBytes each convert on
    * demand and store the converted form back here.
    */
   Object provider_;
   Proto$Location location_;
   int status_;
   /**
    * Same dual String or ByteString representation as provider_, used for field 5.
    */
   Object receiver_;
   public static final int TYPE_FIELD_NUMBER = 1;
   public static final int PROVIDER_FIELD_NUMBER = 2;
   public static final int LOCATION_FIELD_NUMBER = 3;
   public static final int STATUS_FIELD_NUMBER = 4;
   public static final int RECEIVER_FIELD_NUMBER = 5;

   /**
    * Used for messages built through a builder; both caches start at -1 so isInitialized and
    * getSerializedSize compute on first use.
    */
   Proto$LocationMessage(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   // Reads the fields from the wire format until the end tag or an unparsable field.
   Proto$LocationMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Called before any tag is read so that fields absent from the input hold their defaults
      // rather than null.
      this.initFields();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.a();
            // Each case is a protocol buffer tag, the field number shifted left three bits OR the
            // wire type: 8 is field 1 varint, 18 is field 2 length-delimited, 26 field 3, 32 field
            // 4 varint, 42 field 5; tag 0 ends the loop.
            switch (tag) {
            case 0:
               done = true;
               break;
            case 8: {
               Proto$LocationMessage$MessageType type = Proto$LocationMessage$MessageType.valueOf(input.o());
               // A number with no matching constant makes valueOf return null; the value is then
               // dropped, hasType stays false and type_ keeps LOCATION_CHANGED.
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
            case 26: {
               LocationBuilder subBuilder = null;
               // If field 3 already appeared earlier in the stream, the new occurrence is merged
               // into the earlier one instead of replacing it, so values set only in the first
               // copy survive.
               if ((this.bitField0_ & 4) == 4) {
                  subBuilder = this.location_.toBuilder();
               }

               this.location_ = (Proto$Location)input.readMessage(Proto$Location.PARSER, extensionRegistry);
               if (subBuilder != null) {
                  subBuilder.mergeFrom(this.location_);
                  this.location_ = subBuilder.buildPartial();
               }

               this.bitField0_ |= 4;
               break;
            }
            case 32:
               this.bitField0_ |= 8;
               this.status_ = input.g();
               break;
            case 42:
               this.bitField0_ |= 16;
               this.receiver_ = input.l();
               break;
            default:
               // A false result ends the loop just as tag 0 does; true means the field was skipped
               // and reading continues.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partially filled message to the exception so a caller can see what was
         // read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O errors are rewrapped so callers only ever receive
         // InvalidProtocolBufferException.
         throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
         // Runs on both success and failure, so the message is frozen even when an exception
         // propagates.
         this.makeExtensionsImmutable();
      }
   }

   /**
    * Used only by the static block; it skips initFields, which the static block then calls itself.
    */
   private Proto$LocationMessage(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static Proto$LocationMessage getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Proto$LocationMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static LocationMessageBuilder newBuilder() {
      return LocationMessageBuilder.create();
   }

   public static LocationMessageBuilder newBuilder(Proto$LocationMessage accin) {
      // Starts from an empty builder and merges accin into it, so the builder begins with accin's
      // set fields.
      return newBuilder().mergeFrom(accin);
   }

   @Override
   public final LocationMessageBuilder newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final LocationMessageBuilder toBuilder() {
      return newBuilder(this);
   }

   public final boolean hasType() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Proto$LocationMessage$MessageType getType() {
      return this.type_;
   }

   public final boolean hasProvider() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * A stored ByteString is decoded to a String; when bs.f() returns true that String replaces the
    * ByteString so later calls skip decoding, otherwise each call decodes again.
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
    * Works the other way from getProvider: a stored String is encoded as UTF-8 and the ByteString
    * kept, so the encoding done during getSerializedSize is reused by writeTo.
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

   public final boolean hasLocation() {
      return (this.bitField0_ & 4) == 4;
   }

   /**
    * Returns the Proto$Location default instance, not null, when hasLocation is false.
    */
   public final Proto$Location getLocation() {
      return this.location_;
   }

   public final boolean hasStatus() {
      return (this.bitField0_ & 8) == 8;
   }

   public final int getStatus() {
      return this.status_;
   }

   public final boolean hasReceiver() {
      return (this.bitField0_ & 16) == 16;
   }

   /**
    * Same decode-and-cache logic as getProvider, applied to field 5.
    */
   public final String getReceiver() {
      Object ref = this.receiver_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.e();
         if (bs.f()) {
            this.receiver_ = s;
         }

         return s;
      }
   }

   public final ByteString getReceiverBytes() {
      Object ref = this.receiver_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.receiver_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Sets defaults for every field but leaves bitField0_ alone, so these values are returned by
    * the getters without being marked present.
    */
   private void initFields() {
      this.type_ = Proto$LocationMessage$MessageType.LOCATION_CHANGED;
      this.provider_ = "";
      this.location_ = Proto$Location.getDefaultInstance();
      this.status_ = 0;
      this.receiver_ = "";
   }

   @Override
   public final boolean isInitialized() {
      // Only type and provider are required: a message with type and location but no provider
      // yields false, and that 0 is cached so later calls skip the checks.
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
      // Computing the size first fills memoizedSerializedSize and turns provider_ and receiver_
      // into ByteStrings before any byte is written.
      this.getSerializedSize();
      // Fields go out in ascending field number order, each only when its presence bit is set.
      if ((this.bitField0_ & 1) == 1) {
         output.d(1, this.type_.getNumber());
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.getProviderBytes());
      }

      if ((this.bitField0_ & 4) == 4) {
         output.b(3, this.location_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.a(4, this.status_);
      }

      if ((this.bitField0_ & 16) == 16) {
         output.a(5, this.getReceiverBytes());
      }

   }

   @Override
   protected final MutableMessageLite internalMutableDefault() {
      // Created by class name on the first call and reused afterwards; the volatile field makes
      // the assigned instance visible to other threads.
      if (mutableDefault == null) {
         mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$LocationMessage");
      }

      return mutableDefault;
   }

   @Override
   public final Parser getParserForType() {
      return PARSER;
   }

   @Override
   public final int getSerializedSize() {
      // Adds the encoded length of each present field; a message with no presence bits set has
      // size 0.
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
            size += CodedOutputStream.e(3, this.location_);
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.f(4, this.status_);
         }

         if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.c(5, this.getReceiverBytes());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static Proto$LocationMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(data);
   }

   public static Proto$LocationMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(data, extensionRegistry);
   }

   public static Proto$LocationMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(data);
   }

   public static Proto$LocationMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(data, extensionRegistry);
   }

   public static Proto$LocationMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(input);
   }

   public static Proto$LocationMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * The delimited variants expect a length prefix before the message, so several messages can
    * follow one another on the same stream.
    */
   public static Proto$LocationMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseDelimitedFrom(input);
   }

   public static Proto$LocationMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static Proto$LocationMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(input);
   }

   public static Proto$LocationMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Proto$LocationMessage)PARSER.parseFrom(input, extensionRegistry);
   }

   static {
      // PARSER is assigned first; defaultInstance comes from the constructor that skips
      // initialization and is then filled by initFields, so its bitField0_ is 0 and none of its
      // has methods returns true.
      PARSER = new LocationMessageParser();
      defaultInstance = new Proto$LocationMessage(true);
      defaultInstance.initFields();
   }
}
