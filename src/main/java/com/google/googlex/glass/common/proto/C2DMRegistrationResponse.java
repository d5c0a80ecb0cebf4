/*
 * Holds a registration response with one optional enum field, field 1, the response code, and
 * reads and writes it in protocol buffer wire format. The stream constructor reads tags until tag
 * 0 or until parseUnknownField returns false. It stores a recognized code and sets bit 1 of
 * bitField0_, which hasResponseCode, getSerializedSize and writeTo all test. Unrecognized codes
 * and other fields go to unknownFields. The static parse methods delegate to PARSER, builders come
 * from C2DMRegistrationResponseBuilder, and the static block builds the shared default instance,
 * whose code is SUCCESS.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class C2DMRegistrationResponse extends GeneratedMessage implements C2DMRegistrationResponseOrBuilder {
   private static final long serialVersionUID;
   public static Parser PARSER;
   /**
    * Set on the first call to internalMutableDefault; volatile so that a value written by one
    * thread is visible to others.
    */
   private static volatile com.google.protobuf.gl mutableDefault;
   private static final C2DMRegistrationResponse defaultInstance;
   public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
   /**
    * A value of -1 means not yet checked and 1 means initialized; isInitialized only ever stores
    * 1.
    */
   private byte memoizedIsInitialized;
   /**
    * A value of -1 means not yet computed; getSerializedSize stores the total here and returns it
    * on later calls.
    */
   private int memoizedSerializedSize;
   private final UnknownFieldSet unknownFields;
   /**
    * Bit value 1 records that the response code was present; without it the field is neither sized
    * nor written, even though responseCode_ holds SUCCESS.
    */
   int bitField0_;
   C2DMRegistrationResponse$ResponseCode responseCode_;


   C2DMRegistrationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // initFields runs first so that a message without field 1 still reports SUCCESS from
      // getResponseCode.
      this.initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.a();
            switch(tag) {
            // Tag 0 marks the end of input and ends the loop.
            case 0:
               done = true;
               break;
            case 8:
               // Field 1 as varint; unrecognized enum numbers are kept as unknown fields.
               int rawValue = input.o();
               C2DMRegistrationResponse$ResponseCode value = C2DMRegistrationResponse$ResponseCode.valueOf(rawValue);
               if(value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
               } else {
                  // For example, tag 8 followed by 3 sets bit 1 and stores ERROR_NOT_REGISTERED; a
                  // repeated field 1 overwrites the earlier value.
                  this.bitField0_ |= 1;
                  this.responseCode_ = value;
               }
               break;
            default:
               // Any other tag is handed to parseUnknownField with unknownFields; a false result
               // stops the loop.
               if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is attached to the exception, so a caller can see what was
         // parsed before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O failures are wrapped in InvalidProtocolBufferException with the same message,
         // so callers handle a single exception type.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // This sits in finally so that the final field unknownFields is assigned on every path,
         // including paths that throw.
         this.unknownFields = unknownFields.a();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Takes the unknown fields from the builder; bitField0_ and responseCode_ are not set in this
    * constructor.
    */
   C2DMRegistrationResponse(GeneratedMessage.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only by the static block; it skips initFields, which the static block calls afterwards.
    */
   private C2DMRegistrationResponse(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static C2DMRegistrationResponse getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return C2DMRegistrationResponseProto.responseDescriptor;
   }

   private void initFields() {
      this.responseCode_ = C2DMRegistrationResponse$ResponseCode.SUCCESS;
   }

   public static C2DMRegistrationResponseBuilder newBuilder() {
      return C2DMRegistrationResponseBuilder.create();
   }

   public static C2DMRegistrationResponseBuilder newBuilder(C2DMRegistrationResponse prototype) {
      // Starts from a new empty builder and merges the prototype's values into it.
      return newBuilder().mergeFrom(prototype);
   }

   public static C2DMRegistrationResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseDelimitedFrom(input);
   }

   public static C2DMRegistrationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static C2DMRegistrationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(data);
   }

   public static C2DMRegistrationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(data, extensionRegistry);
   }

   public static C2DMRegistrationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(input);
   }

   public static C2DMRegistrationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(input, extensionRegistry);
   }

   public static C2DMRegistrationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(input);
   }

   public static C2DMRegistrationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(input, extensionRegistry);
   }

   public static C2DMRegistrationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(data);
   }

   public static C2DMRegistrationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (C2DMRegistrationResponse)PARSER.parseFrom(data, extensionRegistry);
   }

   public final C2DMRegistrationResponse getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final Parser getParserForType() {
      return PARSER;
   }

   public final C2DMRegistrationResponse$ResponseCode getResponseCode() {
      return this.responseCode_;
   }

   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         // Field 1 counts only when bit 1 is set, and the unknown fields' size is always added;
         // the sum is cached in memoizedSerializedSize.
         size = 0;
         if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.i(1, this.responseCode_.getNumber());
         }

         int total = size + this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public final boolean hasResponseCode() {
      return (this.bitField0_ & 1) == 1;
   }

   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return C2DMRegistrationResponseProto.responseFieldAccessorTable.ensureFieldAccessorsInitialized(C2DMRegistrationResponse.class, C2DMRegistrationResponseBuilder.class);
   }

   protected final com.google.protobuf.gl internalMutableDefault() {
      // Resolved by class name on the first call and reused after that.
      if(mutableDefault == null) {
         mutableDefault = this.internalMutableDefault("com.google.googlex.glass.common.proto.MutableC2DmRegister$C2DMRegistrationResponse");
      }

      return mutableDefault;
   }

   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized != -1) {
         return isInitialized == 1;
      } else {
         // Nothing is checked here, so the result is always true and is cached as 1.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final C2DMRegistrationResponseBuilder newBuilderForType() {
      return newBuilder();
   }

   protected final C2DMRegistrationResponseBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new C2DMRegistrationResponseBuilder(parent);
   }

   public final C2DMRegistrationResponseBuilder toBuilder() {
      return newBuilder(this);
   }

   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      // Fills memoizedSerializedSize before any bytes are written.
      this.getSerializedSize();
      // Field 1 is written only when present, matching getSerializedSize; the unknown fields are
      // then appended so that unrecognized data survives re-serialization.
      if((this.bitField0_ & 1) == 1) {
         output.d(1, this.responseCode_.getNumber());
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      serialVersionUID = 0L;
      PARSER = new C2DMRegistrationResponseParser();
      mutableDefault = null;
      // Built with the constructor that skips initFields, then initFields sets SUCCESS; bitField0_
      // stays 0, so the default instance reports hasResponseCode as false.
      defaultInstance = new C2DMRegistrationResponse(true);
      defaultInstance.initFields();
   }
}
