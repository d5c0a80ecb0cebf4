/*
 * Holds one optional response code and moves it to and from the protobuf wire format. Parsing runs
 * through the static PARSER into the stream constructor, which fills responseCode_ and sets bit 1
 * of bitField0_. writeTo and getSerializedSize read the same bit to decide whether the field is
 * emitted. An unset field still reads as SUCCESS, so hasResponseCode is the only way to tell an
 * explicit SUCCESS from an absent one. A shared default instance with no field set is built once
 * in the static block.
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
import com.google.protobuf.gl;

import java.io.IOException;
import java.io.InputStream;

public final class ReportUserEventResponse extends GeneratedMessage implements ReportUserEventResponseOrBuilder {
    public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    public static Parser PARSER = new ReportUserEventResponseParser();
    /**
     * Filled on the first call to internalMutableDefault and reused afterwards. It is volatile, so
     * a value stored by one thread is visible to others.
     */
    private static volatile gl mutableDefault;

    private static final ReportUserEventResponse defaultInstance;
    /**
     * -1 means not yet computed. isInitialized stores 1 here on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize stores its byte count here, and later calls
     * return that count unchanged.
     */
    private int memoizedSerializedSize = -1;

    private final UnknownFieldSet unknownFields;

    ReportUserEventResponse$ResponseCode responseCode_;

    /**
     * Bit 1 records that a response code was present. The stream constructor sets it when tag 8
     * carries a known number.
     */
    int bitField0_;

    public static ReportUserEventResponseBuilder newBuilder(ReportUserEventResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected final ReportUserEventResponseBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ReportUserEventResponseBuilder(parent);
    }

    static {
        mutableDefault = null;
        // Built through the no-init constructor. initFields then sets responseCode_ to SUCCESS
        // while bitField0_ stays 0, so the default instance reports no response code.
        defaultInstance = new ReportUserEventResponse(true);
        defaultInstance.initFields();
    }

    public static ReportUserEventResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ReportUserEventResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ReportUserEventResponseBuilder newBuilder() {
        return ReportUserEventResponseBuilder.create();
    }

    @Override
    public final ReportUserEventResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ReportUserEventResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ReportUserEventProto.reportUserEventResponseDescriptor;
    }

    ReportUserEventResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Reads the message field by field; tag 8 is the response code, unrecognised values stay as unknown fields.
    ReportUserEventResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The SUCCESS default is set first, so a message without tag 8 still returns a non-null
        // code.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 marks the end of input. Tag 8 is field 1 with the varint wire type, (1 <<
                // 3) | 0.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int rawValue = input.o();
                        // An unknown number such as 5 gives null. The 5 is then kept as a varint
                        // under field 1 in the unknown fields, and hasResponseCode stays false.
                        // writeTo emits the unknown fields, so the number survives
                        // re-serialisation.
                        ReportUserEventResponse$ResponseCode code = ReportUserEventResponse$ResponseCode.valueOf(rawValue);
                        if (code == null) {
                            unknownFieldsBuilder.mergeVarintField(1, rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.responseCode_ = code;
                        }
                        break;
                    }
                    default:
                        // A false result ends the loop, just as tag 0 does.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped, so every failure reaches the caller as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every path, so the final field unknownFields is assigned even when parsing
            // throws.
            this.unknownFields = unknownFieldsBuilder.a();
            makeExtensionsImmutable();
        }
    }

    private ReportUserEventResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.b();
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    public final boolean hasResponseCode() {
        return (this.bitField0_ & 1) == 1;
    }

    public final ReportUserEventResponse$ResponseCode getResponseCode() {
        return this.responseCode_;
    }

    private void initFields() {
        this.responseCode_ = ReportUserEventResponse$ResponseCode.SUCCESS;
    }

    @Override
    public final boolean isInitialized() {
        boolean memoizedIsInitialized = true;
        byte isInitialized = this.memoizedIsInitialized;
        // The first call stores 1 and returns true. A stored 1 returns true, and any other stored
        // value returns false.
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
        } else if (isInitialized != (byte) 1) {
            memoizedIsInitialized = false;
        }
        return memoizedIsInitialized;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        // The code is written only when its presence bit is set, so a default SUCCESS is never
        // emitted. Unknown fields follow, including unrecognised response numbers kept by the
        // parser.
        if ((this.bitField0_ & 1) == 1) {
            output.d(1, this.responseCode_.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A size of 0 for an empty message is cached too, because only -1 means unset.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.i(1, this.responseCode_.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static ReportUserEventResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(data);
    }

    public static ReportUserEventResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReportUserEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(data);
    }

    public static ReportUserEventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReportUserEventResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(input);
    }

    public static ReportUserEventResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReportUserEventResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseDelimitedFrom(input);
    }

    public static ReportUserEventResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ReportUserEventResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(input);
    }

    public static ReportUserEventResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReportUserEventResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ReportUserEventProto.reportUserEventResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ReportUserEventResponse.class, ReportUserEventResponseBuilder.class);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    protected final gl internalMutableDefault() {
        if (mutableDefault == null) {
            // The lookup by name happens only while the static field is still null, and its result
            // is stored there.
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableLogging$ReportUserEventResponse");
        }
        return mutableDefault;
    }
}
