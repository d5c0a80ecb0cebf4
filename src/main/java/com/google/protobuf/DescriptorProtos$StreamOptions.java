/*
 * Holds a read-only set of stream options that is read from and written to the protocol buffer
 * wire format: two token counts, a token unit, a security level and label, two logging values, a
 * deprecated flag and repeated uninterpreted options, plus extensions and unknown fields. A
 * message comes from a builder, from the streaming constructor that decodes one tag at a time, or
 * is the static default instance. Every static parse method hands its input to PARSER. One bit per
 * singular field in bitField0_ records presence; the has methods, getSerializedSize and writeTo
 * all consult it, so only fields that were set are sized and written.
 */
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DescriptorProtos$StreamOptions extends GeneratedMessage.ExtendableMessage implements DescriptorProtos$StreamOptionsOrBuilder
{
    /**
     * Built in the static block with the no-init constructor and then given the initFields values,
     * so every getter returns its default while bitField0_ stays 0 and every has method returns
     * false.
     */
    private static final DescriptorProtos$StreamOptions defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits, one per singular field in field-number order: 0x1 clientInitialTokens_, 0x2
     * serverInitialTokens_, 0x4 tokenUnit_, 0x8 securityLevel_, 0x10 securityLabel_, 0x20
     * clientLogging_, 0x40 serverLogging_, 0x80 deprecated_. The repeated list has no bit; its
     * size stands for presence.
     */
    int bitField0_;
    public static final int CLIENT_INITIAL_TOKENS_FIELD_NUMBER = 1;
    long clientInitialTokens_;
    public static final int SERVER_INITIAL_TOKENS_FIELD_NUMBER = 2;
    long serverInitialTokens_;
    public static final int TOKEN_UNIT_FIELD_NUMBER = 3;
    DescriptorProtos$StreamOptions$TokenUnit tokenUnit_;
    public static final int SECURITY_LEVEL_FIELD_NUMBER = 4;
    DescriptorProtos$MethodOptions$SecurityLevel securityLevel_;
    public static final int SECURITY_LABEL_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString; the two label getters swap it between forms and cache
     * the result.
     */
    Object securityLabel_;
    public static final int CLIENT_LOGGING_FIELD_NUMBER = 6;
    int clientLogging_;
    public static final int SERVER_LOGGING_FIELD_NUMBER = 7;
    int serverLogging_;
    public static final int DEPRECATED_FIELD_NUMBER = 33;
    boolean deprecated_;
    public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
    /**
     * Holds the options in wire order. It is the shared empty list from initFields unless parsing
     * met at least one tag 7994, in which case it becomes an unmodifiable list.
     */
    List uninterpretedOption_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize, with -1 meaning not yet computed.
     */
    private int memoizedSerializedSize;
    /**
     * Filled lazily by internalMutableDefault and shared by all instances.
     */
    private static volatile gl mutableDefault;
    private final UnknownFieldSet unknownFields;
    public static Parser PARSER;

    /**
     * Sets both memo fields to their -1 "not computed" sentinel and copies the builder's unknown
     * fields.
     */
    DescriptorProtos$StreamOptions(final dw builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    // Reads the message from the wire until the end of input or an unparseable tag.
    DescriptorProtos$StreamOptions(final CodedInputStream input, final dm extensionRegistry) throws InvalidProtocolBufferException {
        // The memo sentinels and the field defaults from initFields must be in place before any
        // tag is read, so a field absent from the input keeps its default value.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // bit 0x100 marks uninterpretedOption_ as a fresh mutable list
        int mutableBits = 0;
        final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits OR the wire type, so field 1
                // as a varint is 1<<3|0 = 8, field 5 length-delimited is 5<<3|2 = 42, field 33 is
                // 264 and field 999 length-delimited is 999<<3|2 = 7994. Tag 0 ends the loop.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 0x1;
                        this.clientInitialTokens_ = input.f();
                        break;
                    case 16:
                        this.bitField0_ |= 0x2;
                        this.serverInitialTokens_ = input.f();
                        break;
                    case 24: {
                        // An enum number that TokenUnit does not know is kept in the unknown
                        // fields under field 3 and leaves bit 0x4 clear, so getTokenUnit still
                        // returns MESSAGE while the raw number is preserved when the message is
                        // written again.
                        final int rawValue = input.o();
                        final DescriptorProtos$StreamOptions$TokenUnit unit = DescriptorProtos$StreamOptions$TokenUnit.valueOf(rawValue);
                        if (unit == null) {
                            unknownFieldsBuilder.a(3, rawValue);
                        }
                        else {
                            this.bitField0_ |= 0x4;
                            this.tokenUnit_ = unit;
                        }
                        break;
                    }
                    case 32: {
                        // Same handling as field 3: an unrecognised security level goes into the
                        // unknown fields under field 4, bit 0x8 stays clear and getSecurityLevel
                        // keeps returning NONE.
                        final int rawValue = input.o();
                        final DescriptorProtos$MethodOptions$SecurityLevel level = DescriptorProtos$MethodOptions$SecurityLevel.valueOf(rawValue);
                        if (level == null) {
                            unknownFieldsBuilder.a(4, rawValue);
                        }
                        else {
                            this.bitField0_ |= 0x8;
                            this.securityLevel_ = level;
                        }
                        break;
                    }
                    case 42:
                        this.bitField0_ |= 0x10;
                        // Stored in raw form; getSecurityLabel converts it into a String on first
                        // use.
                        this.securityLabel_ = input.l();
                        break;
                    case 48:
                        this.bitField0_ |= 0x20;
                        this.clientLogging_ = input.g();
                        break;
                    case 56:
                        this.bitField0_ |= 0x40;
                        this.serverLogging_ = input.g();
                        break;
                    case 264:
                        this.bitField0_ |= 0x80;
                        this.deprecated_ = input.j();
                        break;
                    case 7994:
                        // The list from initFields is the shared empty list, so a fresh ArrayList
                        // is made for the first option only; later options are appended to that
                        // same list.
                        if ((mutableBits & 0x100) != 0x100) {
                            this.uninterpretedOption_ = new ArrayList<>();
                            mutableBits |= 0x100;
                        }
                        this.uninterpretedOption_.add(input.a(DescriptorProtos$UninterpretedOption.PARSER, extensionRegistry));
                        break;
                    default:
                        // Any other tag, extensions included, goes to parseUnknownField; a false
                        // result ends the loop just as tag 0 does.
                        if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (final InvalidProtocolBufferException e) {
            // The exception carries this partly filled message so a caller can inspect what was
            // decoded before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (final IOException e) {
            // Other I/O failures are wrapped so that callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and failure alike, so the list is frozen, unknownFields is assigned
            // and extensions are made immutable even for the unfinished message attached to an
            // exception.
            if ((mutableBits & 0x100) == 0x100) {
                this.uninterpretedOption_ = Collections.unmodifiableList(this.uninterpretedOption_);
            }
            this.unknownFields = unknownFieldsBuilder.a();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Skips initFields; the static block runs it afterwards for the default instance. The flag
     * argument only separates this signature from the others.
     */
    private DescriptorProtos$StreamOptions(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.b();
    }

    public static DescriptorProtos$StreamOptions getDefaultInstance() {
        return DescriptorProtos$StreamOptions.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DescriptorProtos.K;
    }

    private void initFields() {
        // Wire-level defaults: both token counts -1, both logging values 256, unit MESSAGE, level
        // NONE and an empty label. None of them sets a presence bit.
        this.clientInitialTokens_ = -1L;
        this.serverInitialTokens_ = -1L;
        this.tokenUnit_ = DescriptorProtos$StreamOptions$TokenUnit.MESSAGE;
        this.securityLevel_ = DescriptorProtos$MethodOptions$SecurityLevel.NONE;
        this.securityLabel_ = "";
        this.clientLogging_ = 256;
        this.serverLogging_ = 256;
        this.deprecated_ = false;
        this.uninterpretedOption_ = Collections.emptyList();
    }

    public static DescriptorProtos$StreamOptions$Builder newBuilder() {
        return DescriptorProtos$StreamOptions$Builder.g();
    }

    public static DescriptorProtos$StreamOptions$Builder newBuilder(final DescriptorProtos$StreamOptions descriptorProtos$StreamOptions) {
        // Starts from a fresh builder and hands the given message to that builder's a method.
        return newBuilder().a(descriptorProtos$StreamOptions);
    }

    public static DescriptorProtos$StreamOptions parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseDelimitedFrom(inputStream);
    }

    public static DescriptorProtos$StreamOptions parseDelimitedFrom(final InputStream inputStream, final dm extensionRegistry) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(byteString);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final ByteString byteString, final dm extensionRegistry) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(codedInputStream);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final CodedInputStream codedInputStream, final dm extensionRegistry) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(codedInputStream, extensionRegistry);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(inputStream);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final InputStream inputStream, final dm extensionRegistry) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(array);
    }

    public static DescriptorProtos$StreamOptions parseFrom(final byte[] array, final dm extensionRegistry) throws InvalidProtocolBufferException {
        return (DescriptorProtos$StreamOptions)DescriptorProtos$StreamOptions.PARSER.parseFrom(array, extensionRegistry);
    }

    public final long getClientInitialTokens() {
        return this.clientInitialTokens_;
    }

    public final int getClientLogging() {
        return this.clientLogging_;
    }

    @Override
    public final DescriptorProtos$StreamOptions getDefaultInstanceForType() {
        return DescriptorProtos$StreamOptions.defaultInstance;
    }

    public final boolean getDeprecated() {
        return this.deprecated_;
    }

    @Override
    public final Parser getParserForType() {
        return DescriptorProtos$StreamOptions.PARSER;
    }

    public final String getSecurityLabel() {
        // When the stored value is a ByteString, the decoded String replaces it only if string.f()
        // returns true; otherwise each call decodes again and the stored bytes are left as they
        // were.
        final Object securityLabel_ = this.securityLabel_;
        String s;
        if (securityLabel_ instanceof String) {
            s = (String)securityLabel_;
        }
        else {
            final ByteString string = (ByteString)securityLabel_;
            s = string.e();
            if (string.f()) {
                this.securityLabel_ = s;
            }
        }
        return s;
    }

    public final ByteString getSecurityLabelBytes() {
        // A String is encoded once and the ByteString replaces it, so later calls and both
        // serialization methods reuse the same bytes.
        final Object securityLabel = this.securityLabel_;
        ByteString bytes;
        if (securityLabel instanceof String) {
            bytes = ByteString.a((String)securityLabel);
            this.securityLabel_ = bytes;
        }
        else {
            bytes = (ByteString)securityLabel;
        }
        return bytes;
    }

    public final DescriptorProtos$MethodOptions$SecurityLevel getSecurityLevel() {
        return this.securityLevel_;
    }

    @Override
    public final int getSerializedSize() {
        // The message is read-only, so the size is computed once and then served from
        // memoizedSerializedSize.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        // Each field counts only when its presence bit is set. For example, with just deprecated_
        // set, bitField0_ is 0x80 and only the field 33 term is added before the list, extensions
        // and unknown fields.
        if ((this.bitField0_ & 0x1) == 0x1) {
            size = 0 + CodedOutputStream.e(1, this.clientInitialTokens_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.e(2, this.serverInitialTokens_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            // Enums are sized by their wire number, not by the Java enum object.
            size += CodedOutputStream.i(3, this.tokenUnit_.getNumber());
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.i(4, this.securityLevel_.getNumber());
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.c(5, this.getSecurityLabelBytes());
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.f(6, this.clientLogging_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.f(7, this.serverLogging_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.b(33, this.deprecated_);
        }
        int sizeWithOption;
        for (int i = 0; i < this.uninterpretedOption_.size(); ++i, size = sizeWithOption) {
            sizeWithOption = size + CodedOutputStream.e(999, (fs)this.uninterpretedOption_.get(i));
        }
        // The total includes extensions and unknown fields, so bytes kept from parsing are counted
        // as well.
        final int totalSize = size + this.extensionsSerializedSize() + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    public final long getServerInitialTokens() {
        return this.serverInitialTokens_;
    }

    public final int getServerLogging() {
        return this.serverLogging_;
    }

    public final DescriptorProtos$StreamOptions$TokenUnit getTokenUnit() {
        return this.tokenUnit_;
    }

    public final DescriptorProtos$UninterpretedOption getUninterpretedOption(final int index) {
        return (DescriptorProtos$UninterpretedOption)this.uninterpretedOption_.get(index);
    }

    public final int getUninterpretedOptionCount() {
        return this.uninterpretedOption_.size();
    }

    public final List getUninterpretedOptionList() {
        // Returns the stored list itself; after parsing it is either unmodifiable or the shared
        // empty list.
        return this.uninterpretedOption_;
    }

    public final DescriptorProtos$UninterpretedOptionOrBuilder getUninterpretedOptionOrBuilder(final int index) {
        return (DescriptorProtos$UninterpretedOptionOrBuilder)this.uninterpretedOption_.get(index);
    }

    public final List getUninterpretedOptionOrBuilderList() {
        return this.uninterpretedOption_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean hasClientInitialTokens() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final boolean hasClientLogging() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    public final boolean hasDeprecated() {
        return (this.bitField0_ & 0x80) == 0x80;
    }

    public final boolean hasSecurityLabel() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    public final boolean hasSecurityLevel() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    public final boolean hasServerInitialTokens() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    public final boolean hasServerLogging() {
        return (this.bitField0_ & 0x40) == 0x40;
    }

    public final boolean hasTokenUnit() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return DescriptorProtos.L.a(DescriptorProtos$StreamOptions.class, DescriptorProtos$StreamOptions$Builder.class);
    }

    @Override
    protected final gl internalMutableDefault() {
        if (DescriptorProtos$StreamOptions.mutableDefault == null) {
            // The lookup runs on first use only; its result is then shared by every instance
            // through the static field.
            DescriptorProtos$StreamOptions.mutableDefault = this.internalMutableDefault("com.google.protobuf.MutableDescriptorProtos$StreamOptions");
        }
        return DescriptorProtos$StreamOptions.mutableDefault;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // Only the nested uninterpreted options and the extensions are checked, since none of this
        // type's own fields is required. The first option that fails ends the scan and caches 0.
        if (memoizedIsInitialized == -1) {
            for (int i = 0; i < this.getUninterpretedOptionCount(); ++i) {
                if (!this.getUninterpretedOption(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (!this.extensionsAreInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        return memoizedIsInitialized == 1;
    }

    @Override
    public final DescriptorProtos$StreamOptions$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final DescriptorProtos$StreamOptions$Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return new DescriptorProtos$StreamOptions$Builder(builderParent);
    }

    @Override
    public final DescriptorProtos$StreamOptions$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect: memoizedSerializedSize is filled before any bytes are
        // written.
        this.getSerializedSize();
        final GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter = this.newExtensionWriter();
        // Fields are written in ascending field-number order and under the same presence bits that
        // getSerializedSize checks, so the bytes written match the computed size.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.clientInitialTokens_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.b(2, this.serverInitialTokens_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.d(3, this.tokenUnit_.getNumber());
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.d(4, this.securityLevel_.getNumber());
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.a(5, this.getSecurityLabelBytes());
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.a(6, this.clientLogging_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.a(7, this.serverLogging_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.a(33, this.deprecated_);
        }
        for (int i = 0; i < this.uninterpretedOption_.size(); ++i) {
            codedOutputStream.b(999, (fs)this.uninterpretedOption_.get(i));
        }
        // writes the extensions with field numbers below 536870912
        extensionWriter.a(536870912, codedOutputStream);
        // Unknown fields come last, so values kept from parsing, such as unrecognised enum
        // numbers, are written back out.
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    static {
        // PARSER is assigned before the default instance is built, and mutableDefault starts empty
        // until internalMutableDefault first fills it.
        DescriptorProtos$StreamOptions.PARSER = new ch();
        DescriptorProtos$StreamOptions.mutableDefault = null;
        (defaultInstance = new DescriptorProtos$StreamOptions(true)).initFields();
    }
}
