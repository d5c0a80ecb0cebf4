/*
 * Message with two optional fields, an enum status as field 1 and a boolean wipeExternalStorage as
 * field 2, plus any unknown fields read off the wire. Presence is tracked in bitField0_, 0x1 for
 * status and 0x2 for the flag; the parsing constructor sets these bits, and getSerializedSize and
 * writeTo emit only fields whose bit is set. Size and initialization results are cached in memo
 * fields that start at -1. Its descriptor and accessor table come from AdminProto, and the static
 * block creates PARSER, used by every static parse method, and the default instance.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class WipeConfirmationResponse extends GeneratedMessage implements WipeConfirmationResponseOrBuilder {
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Holds PROCEED after initFields even when the field was never sent; hasStatus, not this
     * value, tells whether field 1 was present.
     */
    WipeConfirmationResponse$Status status_;
    public static final int WIPE_EXTERNAL_STORAGE_FIELD_NUMBER = 2;
    boolean wipeExternalStorage_;
    /**
     * Final, so every constructor must assign it; the parsing constructor does so in a finally
     * block so it is set even when parsing fails.
     */
    private final com.google.protobuf.ho unknownFields;
    /**
     * Volatile cache filled lazily by internalMutableDefault.
     */
    private static volatile com.google.protobuf.gl mutableDefault;
    private static final WipeConfirmationResponse defaultInstance;
    private static final long serialVersionUID = 0L;
    public static com.google.protobuf.gn PARSER;
    /**
     * Example: a parse that saw only tag 16 leaves this at 0x2, so hasStatus is false while
     * getStatus still gives PROCEED.
     */
    int bitField0_;
    /**
     * -1 means not yet computed and 1 means initialized; only isInitialized changes it.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; it is never reset afterwards, so the cached size
     * assumes the fields no longer change.
     */
    private int memoizedSerializedSize;
    
    /**
     * Sets both memo caches to -1 and takes the unknown fields from builder.getUnknownFields().
     */
    WipeConfirmationResponse(final com.google.protobuf.dt builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Reads fields from input until tag 0 or until parseUnknownField reports an end, starting from
     * the initFields defaults so absent fields read as PROCEED and false.
     */
    WipeConfirmationResponse(final com.google.protobuf.n input, final com.google.protobuf.dm extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.initFields();
            final com.google.protobuf.hq unknownFieldsBuilder = com.google.protobuf.ho.a();
            try {
                boolean done = false;
                while (!done) {
                    // Protobuf tags combine field number and wire type as number << 3 | type, so 8
                    // is field 1 and 16 is field 2, both with varint type 0.
                    final int tag = input.a();
                    switch (tag) {
                        // A tag of 0 ends the loop, since no field may use number 0.
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            final int rawValue = input.o();
                            // valueOf gives null for numbers other than 0 and 1, which selects the
                            // branch below.
                            final WipeConfirmationResponse$Status status = WipeConfirmationResponse$Status.valueOf(rawValue);
                            if (status == null) {
                                // an unknown enum number is kept as an unknown field
                                unknownFieldsBuilder.a(1, rawValue);
                            } else {
                                // The bit is set only for a known value, so hasStatus stays false
                                // after an unknown number.
                                this.bitField0_ |= 0x1;
                                this.status_ = status;
                            }
                            break;
                        }
                        // A repeated field 2 overwrites the earlier value, so the last one on the
                        // wire wins; the same holds for field 1.
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.wipeExternalStorage_ = input.j();
                            break;
                        default:
                            // Any other tag lands here, for example 10, which is field 1 with wire
                            // type 2; a false return from parseUnknownField ends parsing.
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // Attaches the partly filled message so the caller can inspect what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                // Plain I/O errors are rewrapped as InvalidProtocolBufferException with the same
                // message, so callers see a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so unknownFields is always assigned with
                // whatever was collected so far.
                this.unknownFields = unknownFieldsBuilder.a();
                this.makeExtensionsImmutable();
            }
        } catch (final InvalidProtocolBufferException e) {
            // The constructor declares no checked exceptions, so the parse error is rethrown
            // through sneakyThrow and still reaches the caller as InvalidProtocolBufferException.
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Used only for the default instance; it skips initFields, which the static block calls right
     * after.
     */
    private WipeConfirmationResponse(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = com.google.protobuf.ho.b();
    }
    
    public static WipeConfirmationResponse getDefaultInstance() {
        return WipeConfirmationResponse.defaultInstance;
    }
    
    public static final com.google.protobuf.cu getDescriptor() {
        return AdminProto.wipeConfirmationDescriptor;
    }
    
    /**
     * Sets the defaults without touching bitField0_, so the has-methods still report absence.
     */
    private void initFields() {
        this.status_ = WipeConfirmationResponse$Status.PROCEED;
        this.wipeExternalStorage_ = false;
    }
    
    public static WipeConfirmationResponseBuilder newBuilder() {
        return WipeConfirmationResponseBuilder.create();
    }
    
    public static WipeConfirmationResponseBuilder newBuilder(final WipeConfirmationResponse wipeConfirmationResponse) {
        return newBuilder().mergeFrom(wipeConfirmationResponse);
    }
    
    /**
     * Every static parse method delegates to PARSER and casts its result back to this type.
     */
    public static WipeConfirmationResponse parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseDelimitedFrom(inputStream);
    }
    
    public static WipeConfirmationResponse parseDelimitedFrom(final InputStream inputStream, final com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }
    
    public static WipeConfirmationResponse parseFrom(final com.google.protobuf.j data) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(data);
    }
    
    public static WipeConfirmationResponse parseFrom(final com.google.protobuf.j data, final com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static WipeConfirmationResponse parseFrom(final com.google.protobuf.n input) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(input);
    }
    
    public static WipeConfirmationResponse parseFrom(final com.google.protobuf.n input, final com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static WipeConfirmationResponse parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(inputStream);
    }
    
    public static WipeConfirmationResponse parseFrom(final InputStream inputStream, final com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(inputStream, extensionRegistry);
    }
    
    public static WipeConfirmationResponse parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(array);
    }
    
    public static WipeConfirmationResponse parseFrom(final byte[] array, final com.google.protobuf.dm extensionRegistry) throws InvalidProtocolBufferException {
        return (WipeConfirmationResponse)WipeConfirmationResponse.PARSER.parseFrom(array, extensionRegistry);
    }
    
    @Override
    public final WipeConfirmationResponse getDefaultInstanceForType() {
        return WipeConfirmationResponse.defaultInstance;
    }
    
    @Override
    public final com.google.protobuf.gn getParserForType() {
        return WipeConfirmationResponse.PARSER;
    }
    
    @Override
    public final int getSerializedSize() {
        // A cached value other than -1 is returned without recomputing.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        // Example: with only status set, bitField0_ is 0x1, so only this branch adds to size and
        // the flag contributes nothing.
        if ((this.bitField0_ & 0x1) == 0x1) {
            size = (0 + CodedOutputStream.i(1, this.status_.getNumber()));
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.b(2, this.wipeExternalStorage_);
        }
        // Unknown fields kept from parsing are counted too, so they survive a round trip through
        // writeTo.
        final int serializedSize = size + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }
    
    public final WipeConfirmationResponse$Status getStatus() {
        return this.status_;
    }
    
    @Override
    public final com.google.protobuf.ho getUnknownFields() {
        return this.unknownFields;
    }
    
    public final boolean getWipeExternalStorage() {
        return this.wipeExternalStorage_;
    }
    
    public final boolean hasStatus() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final boolean hasWipeExternalStorage() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    protected final com.google.protobuf.ea internalGetFieldAccessorTable() {
        // On each call, passes this class and WipeConfirmationResponseBuilder to a on
        // AdminProto.wipeConfirmationFieldAccessor and returns its result.
        return AdminProto.wipeConfirmationFieldAccessor.a(WipeConfirmationResponse.class, WipeConfirmationResponseBuilder.class);
    }
    
    @Override
    protected final com.google.protobuf.gl internalMutableDefault() {
        // The first call looks up the mutable counterpart by its class name, and later calls
        // return the cached object.
        if (WipeConfirmationResponse.mutableDefault == null) {
            WipeConfirmationResponse.mutableDefault = this.internalMutableDefault("com.google.googlex.glass.common.proto.MutableAdmin$WipeConfirmationResponse");
        }
        return WipeConfirmationResponse.mutableDefault;
    }
    
    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and the result is true on every call.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final WipeConfirmationResponseBuilder newBuilderForType() {
        return newBuilder();
    }
    
    @Override
    protected final WipeConfirmationResponseBuilder newBuilderForType(final com.google.protobuf.dv parent) {
        // Unlike newBuilder(), this passes parent to the builder constructor.
        return new WipeConfirmationResponseBuilder(parent);
    }
    
    @Override
    public final WipeConfirmationResponseBuilder toBuilder() {
        return newBuilder(this);
    }
    
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect of filling memoizedSerializedSize before writing; the
        // returned size is not used here.
        this.getSerializedSize();
        // Fields are written in number order and only when their bit is set, matching what
        // getSerializedSize counted.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.d(1, this.status_.getNumber());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.a(2, this.wipeExternalStorage_);
        }
        // Unknown fields are written last, after both known fields.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // PARSER is created before the default instance, which keeps bitField0_ at 0 and the
        // defaults set by initFields.
        WipeConfirmationResponse.PARSER = new WipeConfirmationResponseParser();
        (defaultInstance = new WipeConfirmationResponse(true)).initFields();
    }
}
