/*
 * Holds a response message with two optional fields: a response code enum under field number 1 and
 * an attachment id string under field number 2. The parsing constructor reads tags one by one,
 * stores recognised fields and sets a presence bit in bitField0_ for each, and sends everything
 * else to an unknown-field set. On the output side, getSerializedSize computes and memoizes the
 * byte count, and writeTo calls it first, then writes the present fields in field-number order
 * followed by the unknown fields. The attachment id is held as either a String or a
 * com.google.protobuf.j and converted lazily by its two getters, each caching its result. Every
 * static parse method delegates to PARSER.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class AttachmentInsertResponse extends GeneratedMessage implements AttachmentInsertResponseOrBuilder {
    /**
     * The parser's tags follow from these numbers by the protobuf rule (field << 3) | wire type:
     * field 1 as a varint gives (1 << 3) | 0 = 8, and field 2 as a length-delimited value gives (2
     * << 3) | 2 = 18.
     */
    public static final int ATTACHMENT_ID_FIELD_NUMBER = 2;
    public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every static parseFrom and parseDelimitedFrom overload and returned by
     * getParserForType.
     */
    public static com.google.protobuf.gn PARSER = new AttachmentInsertResponseParser();
    /**
     * Stays null until internalMutableDefault first runs; it is then filled from the class name
     * given there.
     */
    private static volatile com.google.protobuf.gl mutableDefault = null;
    /**
     * Built with the noInit constructor, so its fields stay null until the static block below
     * calls initFields on it.
     */
    private static final AttachmentInsertResponse defaultInstance = new AttachmentInsertResponse(true);
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; getSerializedSize replaces it on its first
     * call.
     */
    private int memoizedSerializedSize = -1;
    private final com.google.protobuf.ho unknownFields;
    /**
     * Bit 1 marks responseCode_ as present and bit 2 marks attachmentId_; the has-methods and both
     * serialization methods test only these bits.
     */
    int bitField0_;
    ResponseCode responseCode_;
    /**
     * Holds either a String or a com.google.protobuf.j, whichever getter last replaced it.
     */
    Object attachmentId_;

    static {
        defaultInstance.initFields();
    }

    /**
     * Takes the unknown fields from the builder, since only the parsing constructor collects its
     * own.
     */
    AttachmentInsertResponse(com.google.protobuf.dt builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    AttachmentInsertResponse(com.google.protobuf.n input, com.google.protobuf.dm extensionRegistry) {
        try {
            // Sets the defaults first, so a field absent from the input still reads as SUCCESS or
            // "" instead of null.
            initFields();
            com.google.protobuf.hq unknownFields = com.google.protobuf.ho.a();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 ends the loop and the message.
                            case 0:
                                done = 1;
                                continue;
                            case 8:
                                int rawValue = input.o();
                                ResponseCode value = ResponseCode.valueOf(rawValue);
                                // valueOf returns null for any number other than 0 or 1. A raw
                                // value of 5, for example, is kept in the unknown fields under
                                // field 1, and hasResponseCode stays false.
                                if (value == null) {
                                    unknownFields.a(1, rawValue);
                                    continue;
                                } else {
                                    bitField0_ |= 1;
                                    responseCode_ = value;
                                    continue;
                                }
                            case 18:
                                bitField0_ |= 2;
                                attachmentId_ = input.l();
                                continue;
                            // Unrecognised tags are handed to parseUnknownField; when it returns
                            // false, parsing stops as it does for tag 0.
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = 1;
                                }
                                continue;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly built message to the exception, so callers can see
                        // what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.a();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        } catch (Throwable th2) {
            // Lets a checked exception escape a constructor that declares none.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Only used for defaultInstance: it leaves the field values to the static block and uses an
     * unknown-field set from com.google.protobuf.ho.b().
     */
    private AttachmentInsertResponse(boolean noInit) {
        unknownFields = com.google.protobuf.ho.b();
    }

    public static AttachmentInsertResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.google.protobuf.cu getDescriptor() {
        return SyncProto.attachmentInsertResponseDescriptor;
    }

    private void initFields() {
        responseCode_ = ResponseCode.SUCCESS;
        attachmentId_ = "";
    }

    public static AttachmentInsertResponseBuilder newBuilder() {
        return AttachmentInsertResponseBuilder.create();
    }

    /**
     * Copies every field of the prototype through mergeFrom into a fresh builder.
     */
    public static AttachmentInsertResponseBuilder newBuilder(AttachmentInsertResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static AttachmentInsertResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseDelimitedFrom(input);
    }

    public static AttachmentInsertResponse parseDelimitedFrom(InputStream input, com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AttachmentInsertResponse parseFrom(com.google.protobuf.j data) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(data);
    }

    public static AttachmentInsertResponse parseFrom(com.google.protobuf.j data, com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AttachmentInsertResponse parseFrom(com.google.protobuf.n input) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(input);
    }

    public static AttachmentInsertResponse parseFrom(com.google.protobuf.n input, com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    public static AttachmentInsertResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(input);
    }

    public static AttachmentInsertResponse parseFrom(InputStream input, com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    public static AttachmentInsertResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(data);
    }

    public static AttachmentInsertResponse parseFrom(byte[] data, com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentInsertResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * If the field still holds a com.google.protobuf.j, it is decoded with e(). The String is
     * cached back only when f() returns true; otherwise later calls decode the bytes again.
     */
    public final String getAttachmentId() {
        Object ref = attachmentId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.j bs = (com.google.protobuf.j) ref;
        String s = bs.e();
        if (bs.f()) {
            attachmentId_ = s;
        }
        return s;
    }

    /**
     * The reverse of getAttachmentId: a String is converted once and the result is stored, so
     * later size and write calls reuse the same object.
     */
    public final com.google.protobuf.j getAttachmentIdBytes() {
        Object ref = attachmentId_;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.j) ref;
        }
        com.google.protobuf.j b = com.google.protobuf.j.a((String) ref);
        attachmentId_ = b;
        return b;
    }

    @Override
    public final AttachmentInsertResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final com.google.protobuf.gn getParserForType() {
        return PARSER;
    }

    public final ResponseCode getResponseCode() {
        return responseCode_;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // For example, a present FAIL adds the size of tag 1 plus the varint 1, while an absent
        // code adds nothing.
        if ((bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.i(1, responseCode_.getNumber());
        }
        if ((bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.c(2, getAttachmentIdBytes());
        }
        // Unknown fields count toward the size so that they are written back out unchanged.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final com.google.protobuf.ho getUnknownFields() {
        return unknownFields;
    }

    public final boolean hasAttachmentId() {
        return (bitField0_ & 2) == 2;
    }

    public final boolean hasResponseCode() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    protected final com.google.protobuf.ea internalGetFieldAccessorTable() {
        return SyncProto.attachmentInsertResponseFieldAccessorTable.a(AttachmentInsertResponse.class, AttachmentInsertResponseBuilder.class);
    }

    @Override
    protected final com.google.protobuf.gl internalMutableDefault() {
        // Looked up once and then reused on later calls.
        if (mutableDefault == null) {
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableSync$AttachmentInsertResponse");
        }
        return mutableDefault;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final AttachmentInsertResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final AttachmentInsertResponseBuilder newBuilderForType(com.google.protobuf.dv parent) {
        // Gives the builder a parent, unlike newBuilderForType(), which goes through the static
        // newBuilder.
        return new AttachmentInsertResponseBuilder(parent);
    }

    @Override
    public final AttachmentInsertResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects: it fills the memoized size and turns a String attachment id
        // into bytes before any field is written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.d(1, responseCode_.getNumber());
        }
        if ((bitField0_ & 2) == 2) {
            output.a(2, getAttachmentIdBytes());
        }
        getUnknownFields().writeTo(output);
    }

    // Rethrows any throwable without having to declare it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Each constant holds two numbers: index is its position in the descriptor's value list, used
     * by getValueDescriptor, and value is the number written on the wire, returned by getNumber.
     */
    public enum ResponseCode implements com.google.protobuf.go {
        SUCCESS(0, 0),
        FAIL(1, 1);
        
        public static final int FAIL_VALUE = 1;
        public static final int SUCCESS_VALUE = 0;
        private static com.google.protobuf.ff internalValueMap = new AttachmentInsertResponseCodeValueMap();
        private static final ResponseCode[] VALUES = values();
        private final int index;
        private final int value;

        private ResponseCode(int index2, int value2) {
            index = index2;
            value = value2;
        }

        public static final com.google.protobuf.cx getDescriptor() {
            // Takes element 0 of the list from h() on the message descriptor.
            return (com.google.protobuf.cx) AttachmentInsertResponse.getDescriptor().h().get(0);
        }

        public static com.google.protobuf.ff internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns null instead of throwing for an unknown number, which the parsing constructor
         * relies on to keep such values as unknown fields.
         */
        public static ResponseCode valueOf(int value2) {
            switch (value2) {
                case 0:
                    return SUCCESS;
                case 1:
                    return FAIL;
                default:
                    return null;
            }
        }

        public static ResponseCode valueOf(com.google.protobuf.cy desc) {
            // The descriptor has to belong to this enum, or an IllegalArgumentException is thrown.
            // VALUES is then indexed by desc.d(), so it must match the declaration order.
            if (desc.e() == getDescriptor()) {
                return VALUES[desc.d()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public final com.google.protobuf.cx getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final com.google.protobuf.cy getValueDescriptor() {
            return (com.google.protobuf.cy) getDescriptor().d().get(index);
        }
    }
}
