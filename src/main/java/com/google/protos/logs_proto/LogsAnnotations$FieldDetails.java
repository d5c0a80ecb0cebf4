/*
 * Holds a message with one repeated enum field, idType_, of IdentifierType values, and converts it
 * to and from the protobuf wire format. Bytes come in through the static parse methods, which hand
 * them to PARSER and reach the stream constructor. Values set in code go through Builder, whose
 * buildPartial creates the message with the builder-taking constructor and then assigns the list.
 * Output comes from writeTo, which relies on getSerializedSize having filled its cached size. The
 * static block must set PARSER and create the default instance before anything reads them, and
 * enum numbers the parser cannot map go to the unknown-field builder rather than into the list.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.cu;
import com.google.protobuf.dt;
import com.google.protobuf.dv;
import com.google.protobuf.ea;
import com.google.protobuf.gl;
import com.google.protobuf.hq;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogsAnnotations$FieldDetails extends GeneratedMessage implements FormatOrBuilder
{
    /**
     * Shared empty instance; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final LogsAnnotations$FieldDetails defaultInstance;
    /**
     * Parser that every static parse method and getParserForType hand out; it is assigned first in
     * the static block.
     */
    public static Parser PARSER;
    public static final int ID_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds IdentifierType values in the order they were read or added; after parsing or
     * buildPartial it is an unmodifiable list, either the shared empty list or a wrapped copy.
     */
    List idType_;
    /**
     * Cached result of internalMutableDefault; null until its first call looks it up.
     */
    private static volatile gl mutableDefault;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means getSerializedSize has not run yet; the message is not changed afterwards, so the
     * first result is reused.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    private static final long serialVersionUID = 0L;

    static {
        LogsAnnotations$FieldDetails.PARSER = new FieldDetailsParser();
        LogsAnnotations$FieldDetails.mutableDefault = null;
        // The boolean constructor leaves idType_ unset, so initFields must run right after it or
        // the default instance would hold a null list.
        defaultInstance = new LogsAnnotations$FieldDetails(true);
        LogsAnnotations$FieldDetails.defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial; it takes the unknown fields from the builder but leaves
     * idType_ null, so the caller must assign the list.
     */
    private LogsAnnotations$FieldDetails(final dt generatedBuilder) {
        super(generatedBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = generatedBuilder.getUnknownFields();
    }

    /**
     * Reads tags until tag 0 or until parseUnknownField declines one, filling idType_ and
     * collecting everything it does not map into an unknown-field builder.
     */
    LogsAnnotations$FieldDetails(final CodedInputStream inputReader, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean done = false;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        final hq unknownFieldsBuilder = UnknownFieldSet.a();
        // Bit 0x1 records that idType_ has been replaced by a growable ArrayList; until then it is
        // the immutable empty list from initFields, whose add would throw
        // UnsupportedOperationException.
        int bits = 0;
        try {
            while (!done) {
                final int tag = inputReader.a();
                switch (tag) {
                    default: {
                        // A tag for any other field is handed to parseUnknownField; if it returns
                        // false the loop ends.
                        if (this.parseUnknownField(inputReader, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        continue;
                    }
                    // Zero is never a valid tag, so it ends the loop.
                    case 0: {
                        done = true;
                        continue;
                    }
                    // Tag 8 is (1 << 3) | 0: field 1 with varint wire type, one enum number per
                    // tag.
                    case 8: {
                        final int rawValue = inputReader.o();
                        final LogsAnnotations$IdentifierType value = LogsAnnotations$IdentifierType.valueOf(rawValue);
                        // valueOf returns null for numbers without a constant; such a number goes
                        // to the unknown-field builder under field number 1 instead of into the
                        // list, and writeTo later emits the unknown fields after the ids.
                        if (value == null) {
                            unknownFieldsBuilder.a(1, rawValue);
                            continue;
                        }
                        if ((bits & 0x1) != 0x1) {
                            this.idType_ = new ArrayList<LogsAnnotations$IdentifierType>();
                            bits |= 1;
                        }
                        this.idType_.add(value);
                        continue;
                    }
                    // Packed encoding of the repeated enum field
                    case 10: {
                        // Tag 10 is (1 << 3) | 2: field 1 as one length-delimited block; each
                        // number inside gets the same mapping and fallback as tag 8, so a message
                        // may mix both encodings and the list keeps their order.
                        final int oldLimit = inputReader.c(inputReader.t());
                        while (inputReader.u() > 0) {
                            final int rawValue2 = inputReader.o();
                            final LogsAnnotations$IdentifierType value2 = LogsAnnotations$IdentifierType.valueOf(rawValue2);
                            if (value2 == null) {
                                unknownFieldsBuilder.a(1, rawValue2);
                            }
                            else {
                                if ((bits & 0x1) != 0x1) {
                                    this.idType_ = new ArrayList<LogsAnnotations$IdentifierType>();
                                    bits |= 1;
                                }
                                this.idType_.add(value2);
                            }
                        }
                        // The value saved before the loop is passed back to the reader once the
                        // block is consumed, before the next tag is read.
                        inputReader.d(oldLimit);
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException ex2) {
            // The exception carries this message; the finally block runs before it propagates, so
            // the attached message already has its list wrapped and its unknown fields set.
            throw ex2.setUnfinishedMessage(this);
        }
        catch (IOException ex) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException with the same
            // text, so callers see one exception type.
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Only a list created during parsing is wrapped; when no value was accepted the empty
            // list from initFields stays.
            if ((bits & 0x1) == 0x1) {
                this.idType_ = Collections.unmodifiableList((List<? extends LogsAnnotations$IdentifierType>)this.idType_);
            }
            this.unknownFields = unknownFieldsBuilder.a();
            this.makeExtensionsImmutable();
        }
    }

    private LogsAnnotations$FieldDetails(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.b();
    }

    public static LogsAnnotations$FieldDetails getDefaultInstance() {
        return LogsAnnotations$FieldDetails.defaultInstance;
    }

    /**
     * Returns the descriptor that LogsAnnotations stores in its static block; the first access to
     * that class runs that block.
     */
    public static final cu getDescriptor() {
        return LogsAnnotations.fieldDetailsDescriptor;
    }

    /**
     * Starting list for the default instance and the parser; the same empty list is shared and
     * cannot be modified.
     */
    private void initFields() {
        this.idType_ = Collections.emptyList();
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    /**
     * The new builder starts with this message's ids and unknown fields through mergeFrom; for the
     * default instance nothing is copied.
     */
    public static Builder newBuilder(final LogsAnnotations$FieldDetails logsAnnotations$FieldDetails) {
        return newBuilder().mergeFrom(logsAnnotations$FieldDetails);
    }

    /**
     * Each parse overload only forwards to PARSER and casts its result.
     */
    public static LogsAnnotations$FieldDetails parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseDelimitedFrom(inputStream);
    }

    public static LogsAnnotations$FieldDetails parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(byteString);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final CodedInputStream inputReader) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(inputReader);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final CodedInputStream inputReader, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(inputReader, extensionRegistry);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(inputStream);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(array);
    }

    public static LogsAnnotations$FieldDetails parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogsAnnotations$FieldDetails)LogsAnnotations$FieldDetails.PARSER.parseFrom(array, extensionRegistry);
    }

    public final LogsAnnotations$FieldDetails getDefaultInstanceForType() {
        return LogsAnnotations$FieldDetails.defaultInstance;
    }

    /**
     * Throws IndexOutOfBoundsException when n is outside 0 to getIdTypeCount() - 1.
     */
    public final LogsAnnotations$IdentifierType getIdType(final int n) {
        return (LogsAnnotations$IdentifierType) this.idType_.get(n);
    }

    public final int getIdTypeCount() {
        return this.idType_.size();
    }

    /**
     * Returns the stored list itself; it is unmodifiable, so callers can read it but not change
     * it.
     */
    public final List getIdTypeList() {
        return this.idType_;
    }

    public final Parser getParserForType() {
        return LogsAnnotations$FieldDetails.PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        if ((memoizedSerializedSize = this.memoizedSerializedSize) == -1) {
            int n = 0;
            for (int i = 0; i < this.idType_.size(); ++i) {
                n += CodedOutputStream.k(((LogsAnnotations$IdentifierType) this.idType_.get(i)).getNumber());
            }
            // Each element carries its own one-byte tag 8, so the total is the sum of k over the
            // numbers, plus one byte per element, plus the unknown fields; three ids add 3 tag
            // bytes.
            memoizedSerializedSize = n + 0 + this.idType_.size() * 1 + this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected final ea internalGetFieldAccessorTable() {
        // Hands this class and Builder to the shared table that LogsAnnotations built with the
        // field name IdType.
        return LogsAnnotations.fieldDetailsTable.a(LogsAnnotations$FieldDetails.class, Builder.class);
    }

    @Override
    protected final gl internalMutableDefault() {
        // Looked up once by the class name given here and then cached in the static field.
        if (LogsAnnotations$FieldDetails.mutableDefault == null) {
            LogsAnnotations$FieldDetails.mutableDefault = this.internalMutableDefault("com.google.protos.logs_proto.MutableLogsAnnotations$FieldDetails");
        }
        return LogsAnnotations$FieldDetails.mutableDefault;
    }

    /**
     * Nothing here can make the check fail, so the first call caches 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final Builder newBuilderForType() {
        return newBuilder();
    }

    protected final Builder newBuilderForType(final dv builderParent) {
        return new Builder(builderParent);
    }

    /**
     * The builder gets the ids appended into its own list, so later changes to it do not affect
     * this message.
     */
    public final Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called so memoizedSerializedSize is filled before writing; its return value is not
        // needed here.
        this.getSerializedSize();
        // Each id is written separately under field number 1, matching the one tag byte per
        // element counted in getSerializedSize; unknown fields, including enum numbers the parser
        // could not map, follow after all ids.
        for (int i = 0; i < this.idType_.size(); ++i) {
            codedOutputStream.d(1, ((LogsAnnotations$IdentifierType) this.idType_.get(i)).getNumber());
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    /** Collects the id types of a FieldDetails; each built message gets its own copy. */
    public static final class Builder extends dt<Builder> {
        /**
         * Values are kept in the order added and may repeat; nothing in Builder removes them.
         */
        private final List<LogsAnnotations$IdentifierType> idType_ = new ArrayList<LogsAnnotations$IdentifierType>();

        private Builder() {}

        private Builder(final dv builderParent) {
            super(builderParent);
        }

        static Builder create() {
            return new Builder();
        }

        public Builder addIdType(final LogsAnnotations$IdentifierType value) {
            this.idType_.add(value);
            return this;
        }

        /** The id types of other are appended. */
        public Builder mergeFrom(final LogsAnnotations$FieldDetails other) {
            // Identity check only: the shared default instance is skipped, while any other empty
            // message goes through and adds nothing.
            if (other == LogsAnnotations$FieldDetails.getDefaultInstance()) {
                return this;
            }
            this.idType_.addAll(other.idType_);
            // Unknown fields are merged too, so enum numbers a parsed message could not map are
            // carried into the builder by toBuilder.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public LogsAnnotations$FieldDetails build() {
            // build adds nothing on top of buildPartial.
            return this.buildPartial();
        }

        @Override
        public LogsAnnotations$FieldDetails buildPartial() {
            // The constructor takes the builder's unknown fields but not the list, so idType_ is
            // set on the next line.
            final LogsAnnotations$FieldDetails result = new LogsAnnotations$FieldDetails(this);
            result.idType_ = Collections.unmodifiableList(new ArrayList<LogsAnnotations$IdentifierType>(this.idType_));
            return result;
        }
    }
}
