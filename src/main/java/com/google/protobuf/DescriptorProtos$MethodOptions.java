/*
 * Holds an extendable protobuf message of per-method settings (transport protocol, deadline,
 * logging levels, security, request and response formats, streaming and deprecation flags) plus a
 * repeated list of uninterpreted options. The parsing constructor reads tagged fields from a
 * CodedInputStream, records each present field as one bit in bitField0_, and sends unrecognised
 * enum numbers and unknown tags into an UnknownFieldSet. The has methods, getSerializedSize and
 * writeTo all test those same bits, so only fields that were present are sized and written, in
 * ascending field number, followed by uninterpreted options, extensions and unknown fields.
 * Serialized size and initialization status are cached in memo fields, and the two text fields
 * switch lazily between String and ByteString form. A shared default instance, filled in by a
 * static block, backs getDefaultInstance and getDefaultInstanceForType.
 */
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each optional field pairs a value field with one bit of bitField0_: protocol 1, deadline 2,
 * duplicateSuppression 4, failFast 8, clientLogging 16, serverLogging 32, securityLevel 64,
 * responseFormat 128, requestFormat 256, streamType 512, securityLabel 1024, clientStreaming 2048,
 * serverStreaming 4096, deprecated 8192. Getters return the value field whatever the bit says, so
 * an absent field reads as its initFields default while its has method returns false.
 */
public final class DescriptorProtos$MethodOptions extends GeneratedMessage.ExtendableMessage<DescriptorProtos$MethodOptions> implements DescriptorProtos$MethodOptionsOrBuilder {
    /**
     * These numbers are the same ones used to build parse tags and passed to the size and write
     * calls below; for example deadline's 8 becomes tag 8<<3|1 = 65 in the parsing switch.
     */
    public static final int CLIENT_LOGGING_FIELD_NUMBER = 11;
    public static final int CLIENT_STREAMING_FIELD_NUMBER = 20;
    public static final int DEADLINE_FIELD_NUMBER = 8;
    public static final int DEPRECATED_FIELD_NUMBER = 33;
    public static final int DUPLICATE_SUPPRESSION_FIELD_NUMBER = 9;
    public static final int FAIL_FAST_FIELD_NUMBER = 10;
    public static final int PROTOCOL_FIELD_NUMBER = 7;
    public static final int REQUEST_FORMAT_FIELD_NUMBER = 17;
    public static final int RESPONSE_FORMAT_FIELD_NUMBER = 15;
    public static final int SECURITY_LABEL_FIELD_NUMBER = 19;
    public static final int SECURITY_LEVEL_FIELD_NUMBER = 13;
    public static final int SERVER_LOGGING_FIELD_NUMBER = 12;
    public static final int SERVER_STREAMING_FIELD_NUMBER = 21;
    public static final int STREAM_TYPE_FIELD_NUMBER = 18;
    public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser and casts
     * its result.
     */
    public static Parser<DescriptorProtos$MethodOptions> PARSER = new bm();
    private static volatile gl mutableDefault = null;
    /**
     * Built with the no-init constructor; its field defaults are filled by the static block below,
     * which runs after this initializer because static initializers execute in textual order.
     */
    private static final DescriptorProtos$MethodOptions defaultInstance = new DescriptorProtos$MethodOptions(true);
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; once getSerializedSize stores a total here it returns that total
     * on every later call without recounting.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    /**
     * After parsing this is either the empty list set by initFields or an unmodifiable list built
     * from the input.
     */
    List uninterpretedOption_;
    int bitField0_;
    DescriptorProtos$MethodOptions$Protocol protocol_;
    double deadline_;
    boolean duplicateSuppression_;
    boolean failFast_;
    int clientLogging_;
    int serverLogging_;
    DescriptorProtos$MethodOptions$SecurityLevel securityLevel_;
    DescriptorProtos$MethodOptions$Format responseFormat_;
    DescriptorProtos$MethodOptions$Format requestFormat_;
    /**
     * Holds either a String or a ByteString; getStreamType and getStreamTypeBytes convert between
     * the two and store the converted form back here, and securityLabel_ works the same way.
     */
    Object streamType_;
    Object securityLabel_;
    boolean clientStreaming_;
    boolean serverStreaming_;
    boolean deprecated_;

    static {
        defaultInstance.initFields();
    }

    /**
     * Takes only the unknown fields from the builder here; both memo fields start at -1 so size
     * and initialization are computed on first use.
     */
    DescriptorProtos$MethodOptions(GeneratedMessage.ExtendableBuilder<DescriptorProtos$MethodOptions, ?> extendableBuilder) {
        super(extendableBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = extendableBuilder.getUnknownFields();
    }

    /**
     * Reads fields until a zero tag or a tag that parseUnknownField declines, so absent fields
     * keep the defaults set by initFields and a field that appears twice keeps its last value.
     */
    DescriptorProtos$MethodOptions(CodedInputStream inputReader, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults must be in place before the loop, because cases only overwrite fields actually
        // found in the input.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();
        boolean done = false;
        // Local flag, bit 16384, recording whether uninterpretedOption_ has been swapped for a
        // growable list during this parse.
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    // Each tag is (field number << 3) | wire type.
                    int tag = inputReader.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 56 is field 7 with wire type 0. If the number matches no Protocol
                        // constant, it is kept as varint field 7 among the unknown fields, the
                        // has-bit stays clear and getProtocol still returns TCP; writeTo later
                        // re-emits it with the other unknown fields.
                        case 56:
                            int protocolValue = inputReader.o();
                            DescriptorProtos$MethodOptions$Protocol protocol = DescriptorProtos$MethodOptions$Protocol.valueOf(protocolValue);
                            if (protocol == null) {
                                unknownFieldsBuilder.mergeVarintField(7, protocolValue);
                                break;
                            } else {
                                this.bitField0_ |= 1;
                                this.protocol_ = protocol;
                                break;
                            }
                        // Tag 65 is field 8 with wire type 1, the 64-bit fixed encoding used for a
                        // double.
                        case 65:
                            this.bitField0_ |= 2;
                            this.deadline_ = inputReader.c();
                            break;
                        // Tags 72 and 80 are fields 9 and 10 with wire type 0; each boolean case
                        // sets its own has-bit before storing the value.
                        case 72:
                            this.bitField0_ |= 4;
                            this.duplicateSuppression_ = inputReader.j();
                            break;
                        case 80:
                            this.bitField0_ |= 8;
                            this.failFast_ = inputReader.j();
                            break;
                        // Tags 88 and 96 are fields 11 and 12; clientLogging and serverLogging
                        // share a reader but keep separate has-bits 16 and 32.
                        case 88:
                            this.bitField0_ |= 16;
                            this.clientLogging_ = inputReader.r();
                            break;
                        case 96:
                            this.bitField0_ |= 32;
                            this.serverLogging_ = inputReader.r();
                            break;
                        // Tag 104 is field 13; an unrecognised level number is saved under field
                        // 13 in the unknown fields exactly as the protocol case does for field 7.
                        case 104:
                            int levelValue = inputReader.o();
                            DescriptorProtos$MethodOptions$SecurityLevel level = DescriptorProtos$MethodOptions$SecurityLevel.valueOf(levelValue);
                            if (level == null) {
                                unknownFieldsBuilder.mergeVarintField(13, levelValue);
                                break;
                            } else {
                                this.bitField0_ |= 64;
                                this.securityLevel_ = level;
                                break;
                            }
                        // Tags 120 and 136 are fields 15 and 17; both decode into the same Format
                        // enum but set different has-bits (128 and 256) and, when unrecognised,
                        // are saved under their own field numbers.
                        case 120:
                            int responseFormatValue = inputReader.o();
                            DescriptorProtos$MethodOptions$Format responseFormat = DescriptorProtos$MethodOptions$Format.valueOf(responseFormatValue);
                            if (responseFormat == null) {
                                unknownFieldsBuilder.mergeVarintField(15, responseFormatValue);
                                break;
                            } else {
                                this.bitField0_ |= 128;
                                this.responseFormat_ = responseFormat;
                                break;
                            }
                        case 136:
                            int requestFormatValue = inputReader.o();
                            DescriptorProtos$MethodOptions$Format requestFormat = DescriptorProtos$MethodOptions$Format.valueOf(requestFormatValue);
                            if (requestFormat == null) {
                                unknownFieldsBuilder.mergeVarintField(17, requestFormatValue);
                                break;
                            } else {
                                this.bitField0_ |= 256;
                                this.requestFormat_ = requestFormat;
                                break;
                            }
                        // Tags 146 and 154 are fields 18 and 19 with wire type 2,
                        // length-delimited; the stored value is converted to a String only when a
                        // getter first asks for it.
                        case 146:
                            this.bitField0_ |= 512;
                            this.streamType_ = inputReader.l();
                            break;
                        case 154:
                            this.bitField0_ |= 1024;
                            this.securityLabel_ = inputReader.l();
                            break;
                        case 160:
                            this.bitField0_ |= 2048;
                            this.clientStreaming_ = inputReader.j();
                            break;
                        case 168:
                            this.bitField0_ |= 4096;
                            this.serverStreaming_ = inputReader.j();
                            break;
                        // Tag 264 is field 33 with wire type 0; since 264 is at least 128, this
                        // tag takes two varint bytes on the wire.
                        case 264:
                            this.bitField0_ |= 8192;
                            this.deprecated_ = inputReader.j();
                            break;
                        // Tag 7994 is field 999 with wire type 2 (999<<3 = 7992, plus 2). The
                        // empty list from initFields cannot be added to, so the first occurrence
                        // replaces it with an ArrayList; later occurrences append, keeping input
                        // order.
                        case 7994:
                            if ((mutableBits & 16384) != 16384) {
                                this.uninterpretedOption_ = new ArrayList();
                                mutableBits |= 16384;
                            }
                            this.uninterpretedOption_.add(inputReader.readMessage(DescriptorProtos$UninterpretedOption.PARSER, extensionRegistry));
                            break;
                        // Unrecognised tags go to parseUnknownField; when it returns false the
                        // loop stops as if the input had ended.
                        default:
                            if (parseUnknownField(inputReader, unknownFieldsBuilder, extensionRegistry, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are rewrapped so every failure leaves this constructor as
                    // an InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and on failure, so even the message attached to an exception has a
            // read-only options list, built unknown fields and extensions made immutable.
            if ((mutableBits & 16384) == 16384) {
                this.uninterpretedOption_ = Collections.unmodifiableList(this.uninterpretedOption_);
            }
            // The final unknownFields field is assigned here so it is set on every exit path.
            this.unknownFields = unknownFieldsBuilder.a();
            makeExtensionsImmutable();
        }
    }

    /**
     * Skips initFields; it is used for the default instance, whose static block calls initFields
     * once afterwards.
     */
    private DescriptorProtos$MethodOptions(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.b();
    }

    public static DescriptorProtos$MethodOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DescriptorProtos.I;
    }

    /**
     * Default values seen by getters whenever the matching has-bit is clear, for example
     * getDeadline returns -1.0 and getClientLogging returns 256 on a message where those fields
     * were never set.
     */
    private void initFields() {
        this.protocol_ = DescriptorProtos$MethodOptions$Protocol.TCP;
        this.deadline_ = -1.0d;
        this.duplicateSuppression_ = false;
        this.failFast_ = false;
        this.clientLogging_ = 256;
        this.serverLogging_ = 256;
        this.securityLevel_ = DescriptorProtos$MethodOptions$SecurityLevel.NONE;
        this.responseFormat_ = DescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        this.requestFormat_ = DescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        this.streamType_ = "";
        this.securityLabel_ = "";
        this.clientStreaming_ = false;
        this.serverStreaming_ = false;
        this.deprecated_ = false;
        this.uninterpretedOption_ = Collections.emptyList();
    }

    public static DescriptorProtos$MethodOptions$Builder newBuilder() {
        return DescriptorProtos$MethodOptions$Builder.g();
    }

    /**
     * Starts from an empty builder and merges the given message into it; toBuilder relies on this
     * to copy the current message.
     */
    public static DescriptorProtos$MethodOptions$Builder newBuilder(DescriptorProtos$MethodOptions descriptorProtos$MethodOptions) {
        return newBuilder().mergeFrom(descriptorProtos$MethodOptions);
    }

    /**
     * Delimited parsing expects a length prefix before the message bytes, unlike the parseFrom
     * overloads below, which read the message bytes directly.
     */
    public static DescriptorProtos$MethodOptions parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseDelimitedFrom(inputStream);
    }

    public static DescriptorProtos$MethodOptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static DescriptorProtos$MethodOptions parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(byteString);
    }

    public static DescriptorProtos$MethodOptions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static DescriptorProtos$MethodOptions parseFrom(CodedInputStream inputReader) throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(inputReader);
    }

    public static DescriptorProtos$MethodOptions parseFrom(CodedInputStream inputReader, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(inputReader, extensionRegistry);
    }

    public static DescriptorProtos$MethodOptions parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(inputStream);
    }

    public static DescriptorProtos$MethodOptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static DescriptorProtos$MethodOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(data);
    }

    public static DescriptorProtos$MethodOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DescriptorProtos$MethodOptions) PARSER.parseFrom(data, extensionRegistry);
    }

    public final int getClientLogging() {
        return this.clientLogging_;
    }

    public final boolean getClientStreaming() {
        return this.clientStreaming_;
    }

    public final double getDeadline() {
        return this.deadline_;
    }

    @Override
    public final DescriptorProtos$MethodOptions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean getDeprecated() {
        return this.deprecated_;
    }

    public final boolean getDuplicateSuppression() {
        return this.duplicateSuppression_;
    }

    public final boolean getFailFast() {
        return this.failFast_;
    }

    @Override
    public final Parser<DescriptorProtos$MethodOptions> getParserForType() {
        return PARSER;
    }

    public final DescriptorProtos$MethodOptions$Protocol getProtocol() {
        return this.protocol_;
    }

    public final DescriptorProtos$MethodOptions$Format getRequestFormat() {
        return this.requestFormat_;
    }

    public final DescriptorProtos$MethodOptions$Format getResponseFormat() {
        return this.responseFormat_;
    }

    /**
     * A stored String is returned as is. Otherwise the bytes are decoded, and the decoded String
     * replaces the bytes in the field only when the f() check on those bytes passes, so a failing
     * value is decoded again on each call.
     */
    public final String getSecurityLabel() {
        Object obj = this.securityLabel_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String s = byteString.e();
        if (byteString.f()) {
            this.securityLabel_ = s;
        }
        return s;
    }

    /**
     * A stored String is encoded to UTF-8 once and the resulting ByteString is kept in the field,
     * so repeated serialization reuses it instead of encoding again.
     */
    public final ByteString getSecurityLabelBytes() {
        Object obj = this.securityLabel_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.securityLabel_ = bytes;
        return bytes;
    }

    public final DescriptorProtos$MethodOptions$SecurityLevel getSecurityLevel() {
        return this.securityLevel_;
    }

    /**
     * Adds a term for each field whose has-bit is set, one per uninterpreted option, then
     * extensions and unknown fields, and caches the total. For example, a message with only
     * deadline set costs 1 tag byte plus 8 data bytes, 9 in all, before extensions and unknown
     * fields.
     */
    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Protocol is sized from its enum number, not from the enum object, matching what writeTo
        // emits for field 7.
        int size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.i(7, this.protocol_.getNumber()) + 0 : 0;
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeDoubleSize(8, this.deadline_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(9, this.duplicateSuppression_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(10, this.failFast_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.j(11, this.clientLogging_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.j(12, this.serverLogging_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.i(13, this.securityLevel_.getNumber());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.i(15, this.responseFormat_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.i(17, this.requestFormat_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.c(18, getStreamTypeBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.c(19, getSecurityLabelBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBoolSize(20, this.clientStreaming_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.computeBoolSize(21, this.serverStreaming_);
        }
        // Field 33 has a two-byte tag, so a set deprecated flag costs 3 bytes: two tag bytes and
        // one for the boolean.
        if ((this.bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.computeBoolSize(33, this.deprecated_);
        }
        // Repeated field: each element carries its own tag and length, so it is sized separately.
        for (int i = 0; i < this.uninterpretedOption_.size(); i++) {
            size += CodedOutputStream.e(999, (MessageLite) this.uninterpretedOption_.get(i));
        }
        // Extensions and unknown fields are included, so the cached value is the full encoded
        // length of the message.
        int extensionsSerializedSize = extensionsSerializedSize() + size + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = extensionsSerializedSize;
        return extensionsSerializedSize;
    }

    public final int getServerLogging() {
        return this.serverLogging_;
    }

    public final boolean getServerStreaming() {
        return this.serverStreaming_;
    }

    public final String getStreamType() {
        Object obj = this.streamType_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String s = byteString.e();
        if (byteString.f()) {
            this.streamType_ = s;
        }
        return s;
    }

    public final ByteString getStreamTypeBytes() {
        Object obj = this.streamType_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.streamType_ = bytes;
        return bytes;
    }

    /**
     * Indexes straight into the list, so an index outside 0 to getUninterpretedOptionCount() - 1
     * throws the list's IndexOutOfBoundsException.
     */
    public final DescriptorProtos$UninterpretedOption getUninterpretedOption(int i) {
        return (DescriptorProtos$UninterpretedOption) this.uninterpretedOption_.get(i);
    }

    public final int getUninterpretedOptionCount() {
        return this.uninterpretedOption_.size();
    }

    /**
     * Returns the stored list itself, which after parsing is read-only.
     */
    public final List<DescriptorProtos$UninterpretedOption> getUninterpretedOptionList() {
        return this.uninterpretedOption_;
    }

    public final DescriptorProtos$UninterpretedOptionOrBuilder getUninterpretedOptionOrBuilder(int i) {
        return (DescriptorProtos$UninterpretedOptionOrBuilder) this.uninterpretedOption_.get(i);
    }

    public final List<? extends DescriptorProtos$UninterpretedOptionOrBuilder> getUninterpretedOptionOrBuilderList() {
        return this.uninterpretedOption_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean hasClientLogging() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean hasClientStreaming() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public final boolean hasDeadline() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasDeprecated() {
        return (this.bitField0_ & 8192) == 8192;
    }

    public final boolean hasDuplicateSuppression() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasFailFast() {
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean hasProtocol() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasRequestFormat() {
        return (this.bitField0_ & 256) == 256;
    }

    public final boolean hasResponseFormat() {
        return (this.bitField0_ & 128) == 128;
    }

    public final boolean hasSecurityLabel() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public final boolean hasSecurityLevel() {
        return (this.bitField0_ & 64) == 64;
    }

    public final boolean hasServerLogging() {
        return (this.bitField0_ & 32) == 32;
    }

    public final boolean hasServerStreaming() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public final boolean hasStreamType() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return DescriptorProtos.J.ensureFieldAccessorsInitialized(DescriptorProtos$MethodOptions.class, DescriptorProtos$MethodOptions$Builder.class);
    }

    @Override
    protected final gl internalMutableDefault() {
        // The looked-up value is stored in a static volatile field, so later calls from any
        // instance return it without repeating the lookup.
        gl protoMessage = mutableDefault;
        if (protoMessage != null) {
            return protoMessage;
        }
        gl internalMutableDefault = internalMutableDefault("com.google.protobuf.MutableDescriptorProtos$MethodOptions");
        mutableDefault = internalMutableDefault;
        return internalMutableDefault;
    }

    /**
     * The message has no required fields of its own; it counts as initialized only when every
     * uninterpreted option and every extension is initialized. The first failure stops the scan,
     * and the result is cached as 0 or 1.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            return memoized == 1;
        }
        for (int i = 0; i < getUninterpretedOptionCount(); i++) {
            if (!getUninterpretedOption(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final DescriptorProtos$MethodOptions$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final DescriptorProtos$MethodOptions$Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new DescriptorProtos$MethodOptions$Builder(builderParent);
    }

    @Override
    public final DescriptorProtos$MethodOptions$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Writes the same fields that getSerializedSize counts, using the same has-bit tests, in
     * ascending field number: scalars 7 to 33, then options at 999, then extensions, then unknown
     * fields.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache before any bytes are written; the returned total is not needed
        // here.
        getSerializedSize();
        // The extension writer is created before the regular fields are written and is only used
        // after the field 999 loop.
        GeneratedMessage.ExtendableMessage.ExtensionWriter newExtensionWriter = newExtensionWriter();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.d(7, this.protocol_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeDouble(8, this.deadline_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBool(9, this.duplicateSuppression_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBool(10, this.failFast_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.e(11, this.clientLogging_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.e(12, this.serverLogging_);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.d(13, this.securityLevel_.getNumber());
        }
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.d(15, this.responseFormat_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            codedOutputStream.d(17, this.requestFormat_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            // Text fields are written in byte form, which also leaves the field holding the
            // ByteString for later calls.
            codedOutputStream.a(18, getStreamTypeBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.a(19, getSecurityLabelBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            codedOutputStream.writeBool(20, this.clientStreaming_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            codedOutputStream.writeBool(21, this.serverStreaming_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            codedOutputStream.writeBool(33, this.deprecated_);
        }
        for (int i = 0; i < this.uninterpretedOption_.size(); i++) {
            // One tagged, length-delimited entry per option, in list order, so parsing the output
            // rebuilds the list in the same order.
            codedOutputStream.b(999, (MessageLite) this.uninterpretedOption_.get(i));
        }
        // Extensions are written for every field number below 2^29.
        newExtensionWriter.writeUntil(536870912, codedOutputStream);
        // Unknown fields go last; they include enum numbers that had no matching constant during
        // parsing, so those values survive a parse and write round trip.
        getUnknownFields().writeTo(codedOutputStream);
    }
}
