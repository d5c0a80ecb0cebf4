/*
 * Holds nothing but an unknown-field set: the stream constructor fills it, writeTo and
 * getSerializedSize delegate to it, and the Builder merges sets before building a new message from
 * its own. The parser, the default instance and the builder each create messages through a
 * different private constructor. The mutable counterpart class is resolved by name on first use
 * and kept in a static field.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.AbstractParser;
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

import java.io.IOException;

/**
 * The logs annotation of a whole message (the message-details extension). Its accessor table
 * names one field, MayAppearIn, whose type the tree does not give, so the message declares no
 * field: everything it carries is kept as unknown fields and written back unchanged.
 */
public final class LogsAnnotations$MessageDetails extends GeneratedMessage implements LogsOrBuilder
{
    private static final long serialVersionUID = 0L;
    /**
     * Every parse goes through the stream constructor, so a failure carries the partly read
     * message.
     */
    public static final Parser<LogsAnnotations$MessageDetails> PARSER =
        new AbstractParser<LogsAnnotations$MessageDetails>() {
            @Override
            public LogsAnnotations$MessageDetails parsePartialFrom(final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LogsAnnotations$MessageDetails(input, extensionRegistry);
            }
        };
    /**
     * Shared empty instance, built from the empty unknown-field set without a builder.
     */
    private static final LogsAnnotations$MessageDetails defaultInstance =
        new LogsAnnotations$MessageDetails(UnknownFieldSet.getDefaultInstance());
    /**
     * Filled on the first call of internalMutableDefault; volatile, so other threads see the
     * stored reference.
     */
    private static volatile gl mutableDefault;
    private final UnknownFieldSet unknownFields;

    private LogsAnnotations$MessageDetails(final UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    /**
     * Builder path: the superclass takes the builder first, then the builder's unknown fields
     * become this message's content.
     */
    private LogsAnnotations$MessageDetails(final Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private LogsAnnotations$MessageDetails(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            // Reads fields until the input ends or an end-group tag is met.
            unknownFieldsBuilder.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // Attaches this message so the caller can reach the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped the same way and keep their message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the final field is assigned in every case.
            this.unknownFields = unknownFieldsBuilder.build();
        }
    }

    public static LogsAnnotations$MessageDetails getDefaultInstance() {
        return defaultInstance;
    }

    public static final cu getDescriptor() {
        return LogsAnnotations.messageDetailsDescriptor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final LogsAnnotations$MessageDetails getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final Parser<LogsAnnotations$MessageDetails> getParserForType() {
        return PARSER;
    }

    @Override
    protected final ea internalGetFieldAccessorTable() {
        // Binds the table held by LogsAnnotations to this class and its Builder.
        return LogsAnnotations.messageDetailsTable.a(
            LogsAnnotations$MessageDetails.class, Builder.class);
    }

    @Override
    protected final gl internalMutableDefault() {
        if (mutableDefault == null) {
            mutableDefault = internalMutableDefault(
                "com.google.protos.logs_proto.MutableLogsAnnotations$MessageDetails");
        }
        return mutableDefault;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // The output is the unknown-field set alone; no declared field adds bytes.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        return this.unknownFields.getSerializedSize();
    }

    @Override
    public final Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Builder newBuilderForType(final dv builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public final Builder toBuilder() {
        // Copies by merging this message's unknown fields into a fresh builder.
        return newBuilder().mergeFrom(this);
    }

    /** Collects the fields of a MessageDetails, all of them unknown fields. */
    public static final class Builder extends dt<Builder> {
        private Builder() {}

        private Builder(final dv builderParent) {
            super(builderParent);
        }

        public Builder mergeFrom(final LogsAnnotations$MessageDetails other) {
            // Adds the other message's unknown fields to this builder's set; values under a field
            // number present in both are kept together.
            return this.mergeUnknownFields(other.getUnknownFields());
        }

        @Override
        public LogsAnnotations$MessageDetails build() {
            // Returns buildPartial's message without any initialization check.
            return this.buildPartial();
        }

        @Override
        public LogsAnnotations$MessageDetails buildPartial() {
            return new LogsAnnotations$MessageDetails(this);
        }
    }
}
