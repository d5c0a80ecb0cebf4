/*
 * A mutable protobuf message that holds a set of options: scalar, enum and string fields, a
 * repeated list of UninterpretedOption messages, and extensions and unknown fields kept by the
 * base class. Each optional field has one bit in bitField0_. Setters set that bit, clear methods
 * reset it, and the has-methods, mergeFrom, getSerializedSize and writeToWithCachedSizes test it,
 * so a field counts as present only when its bit is set, not when its value differs from the
 * default. Data comes in through the setters, mergeFrom or mergePartialFrom, and goes out through
 * writeToWithCachedSizes. That method expects getSerializedSize to have run on the same unchanged
 * state, because it checks the bytes written against the cached size. The two string fields hold
 * either a String or a byte[] and switch form lazily as their getters are called.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MutableDescriptorProtos$MethodOptions extends GeneratedMutableMessage.ExtendableMutableMessage
        implements gl {
    /**
     * Field numbers as they appear on the wire. Each must match the number used in
     * mergePartialFrom's tags, getSerializedSize and writeToWithCachedSizes; for example PROTOCOL
     * 7 gives tag 7 << 3 | 0 = 56. Changing one without the others breaks round-trips.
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
     * Cached result of internalImmutableDefault, null until its first call. Because it is static,
     * every instance shares the stored value.
     */
    private static volatile fq immutableDefault = null;
    /**
     * Built with the constructor that skips initFields, so initFields runs only once, in the
     * static block, before makeImmutable is called on it.
     */
    private static final MutableDescriptorProtos$MethodOptions defaultInstance = new MutableDescriptorProtos$MethodOptions(
            true);
    /**
     * Assigned in the static block from the default instance after makeImmutable; getParserForType
     * returns it.
     */
    public static gn PARSER;
    /**
     * Presence bits, one per optional field: 1 protocol, 2 deadline, 4 duplicateSuppression, 8
     * failFast, 16 clientLogging, 32 serverLogging, 64 securityLevel, 128 responseFormat, 256
     * requestFormat, 512 streamType, 1024 securityLabel, 2048 clientStreaming, 4096
     * serverStreaming, 8192 deprecated. The repeated option list has no bit; it counts as present
     * when the list is non-null and non-empty.
     */
    private int bitField0_;
    private boolean clientStreaming_;
    private boolean deprecated_;
    private boolean duplicateSuppression_;
    private boolean failFast_;
    private boolean serverStreaming_;
    private MutableDescriptorProtos$MethodOptions$Protocol protocol_;
    private double deadline_;
    private int clientLogging_;
    private int serverLogging_;
    private MutableDescriptorProtos$MethodOptions$SecurityLevel securityLevel_;
    private MutableDescriptorProtos$MethodOptions$Format responseFormat_;
    private MutableDescriptorProtos$MethodOptions$Format requestFormat_;
    /**
     * Holds either a String or a byte[]. getStreamType and getStreamTypeAsBytes convert between
     * the two and may replace the stored form, so code that reads the field directly must handle
     * both types, as mergeFrom does.
     */
    private Object streamType_;
    /**
     * Uses the same String-or-byte[] scheme as streamType_, served by getSecurityLabel and
     * getSecurityLabelAsBytes.
     */
    private Object securityLabel_;
    /**
     * Stays null until something is added. getUninterpretedOptionCount,
     * getUninterpretedOptionList, getSerializedSize and writeToWithCachedSizes treat null as
     * empty, and clear and clearUninterpretedOption set it back to null rather than emptying it.
     */
    private List uninterpretedOption_;

    static {
        // The order matters: fields are initialized before makeImmutable runs, and PARSER is built
        // from the default instance only after that.
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = g.internalNewParserForType(defaultInstance);
    }

    /**
     * Sets every field to its default and leaves bitField0_ at 0. Getters therefore return
     * defaults such as deadline -1.0 and logging 256, while every has-method returns false.
     */
    private MutableDescriptorProtos$MethodOptions() {
        protocol_ = MutableDescriptorProtos$MethodOptions$Protocol.TCP;
        deadline_ = (double) -1;
        clientLogging_ = 256;
        serverLogging_ = 256;
        securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
        responseFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        requestFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        streamType_ = fd.a;
        securityLabel_ = fd.a;
        uninterpretedOption_ = null;
        // initFields assigns the four enum fields the same values set just above, so the resulting
        // state does not change.
        initFields();
    }

    // Used for the default instance; does not call initFields().
    private MutableDescriptorProtos$MethodOptions(boolean noInit) {
        protocol_ = MutableDescriptorProtos$MethodOptions$Protocol.TCP;
        deadline_ = (double) -1;
        clientLogging_ = 256;
        serverLogging_ = 256;
        securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
        responseFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        requestFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        streamType_ = fd.a;
        securityLabel_ = fd.a;
        uninterpretedOption_ = null;
    }

    /**
     * Creates the backing list lazily. Paths that add to the list or hand it out for writing call
     * this first; read paths check for null instead.
     */
    private void ensureUninterpretedOptionInitialized() {
        if (uninterpretedOption_ == null) {
            uninterpretedOption_ = new ArrayList();
        }
    }

    public static MutableDescriptorProtos$MethodOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static final cu getDescriptor() {
        return MutableDescriptorProtos.I;
    }

    /**
     * Resets only the four enum fields. The other defaults come from the assignments in the
     * constructors.
     */
    private void initFields() {
        protocol_ = MutableDescriptorProtos$MethodOptions$Protocol.TCP;
        securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
        responseFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        requestFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
    }

    /**
     * Returns a fresh message with default values on each call, unlike getDefaultInstance, which
     * returns the single shared instance made immutable in the static block.
     */
    public static MutableDescriptorProtos$MethodOptions newMessage() {
        return new MutableDescriptorProtos$MethodOptions();
    }

    /**
     * Creates the list if needed, passes the iterable and the list to g.addAll, and returns this
     * for chaining.
     */
    public final MutableDescriptorProtos$MethodOptions addAllUninterpretedOption(
            Iterable<? extends MutableDescriptorProtos$UninterpretedOption> iterable) {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        g.addAll(iterable, uninterpretedOption_);
        return this;
    }

    /**
     * Rejects null with NullPointerException before the list is created, so a failed call leaves
     * the message unchanged.
     */
    public final MutableDescriptorProtos$MethodOptions addUninterpretedOption(
            MutableDescriptorProtos$UninterpretedOption option) {
        assertMutable();
        if (option == null) {
            throw new NullPointerException();
        }
        ensureUninterpretedOptionInitialized();
        uninterpretedOption_.add(option);
        return this;
    }

    /**
     * Appends a new empty option and returns that option rather than this, so the caller fills it
     * in place. mergePartialFrom uses this to parse each repeated entry straight into the list.
     */
    public final MutableDescriptorProtos$UninterpretedOption addUninterpretedOption() {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        MutableDescriptorProtos$UninterpretedOption option = MutableDescriptorProtos$UninterpretedOption
                .newMessage();
        uninterpretedOption_.add(option);
        return option;
    }

    @Override
    public final MutableDescriptorProtos$MethodOptions clear() {
        assertMutable();
        super.clear();
        protocol_ = MutableDescriptorProtos$MethodOptions$Protocol.TCP;
        bitField0_ = bitField0_ & -2;
        deadline_ = (double) -1;
        bitField0_ = bitField0_ & -3;
        duplicateSuppression_ = false;
        bitField0_ = bitField0_ & -5;
        failFast_ = false;
        bitField0_ = bitField0_ & -9;
        clientLogging_ = 256;
        bitField0_ = bitField0_ & -17;
        serverLogging_ = 256;
        bitField0_ = bitField0_ & -33;
        securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
        bitField0_ = bitField0_ & -65;
        responseFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        bitField0_ = bitField0_ & -129;
        requestFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        bitField0_ = bitField0_ & -257;
        streamType_ = fd.a;
        bitField0_ = bitField0_ & -513;
        securityLabel_ = fd.a;
        bitField0_ = bitField0_ & -1025;
        clientStreaming_ = false;
        bitField0_ = bitField0_ & -2049;
        serverStreaming_ = false;
        bitField0_ = bitField0_ & -4097;
        deprecated_ = false;
        bitField0_ = bitField0_ & -8193;
        // The option list is dropped rather than emptied, which returns it to the same null state
        // as a new message.
        uninterpretedOption_ = null;
        return this;
    }

    /**
     * Each clear method below pairs one bit mask with one default. Afterwards the has-method
     * returns false and the getter returns the constructor default; here -17 drops bit 16 and the
     * value goes back to 256.
     */
    public final MutableDescriptorProtos$MethodOptions clearClientLogging() {
        assertMutable();
        bitField0_ = bitField0_ & -17;
        clientLogging_ = 256;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearClientStreaming() {
        assertMutable();
        bitField0_ = bitField0_ & -2049;
        clientStreaming_ = false;
        return this;
    }

    /**
     * -3 is ~2, the deadline bit. The value returns to -1.0, the same default the constructors
     * use.
     */
    public final MutableDescriptorProtos$MethodOptions clearDeadline() {
        assertMutable();
        bitField0_ = bitField0_ & -3;
        deadline_ = (double) -1;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearDeprecated() {
        assertMutable();
        bitField0_ = bitField0_ & -8193;
        deprecated_ = false;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearDuplicateSuppression() {
        assertMutable();
        bitField0_ = bitField0_ & -5;
        duplicateSuppression_ = false;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearFailFast() {
        assertMutable();
        bitField0_ = bitField0_ & -9;
        failFast_ = false;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearProtocol() {
        assertMutable();
        bitField0_ = bitField0_ & -2;
        protocol_ = MutableDescriptorProtos$MethodOptions$Protocol.TCP;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearRequestFormat() {
        assertMutable();
        bitField0_ = bitField0_ & -257;
        requestFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearResponseFormat() {
        assertMutable();
        bitField0_ = bitField0_ & -129;
        responseFormat_ = MutableDescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearSecurityLabel() {
        assertMutable();
        bitField0_ = bitField0_ & -1025;
        securityLabel_ = fd.a;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearSecurityLevel() {
        assertMutable();
        bitField0_ = bitField0_ & -65;
        securityLevel_ = MutableDescriptorProtos$MethodOptions$SecurityLevel.NONE;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearServerLogging() {
        assertMutable();
        bitField0_ = bitField0_ & -33;
        serverLogging_ = 256;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearServerStreaming() {
        assertMutable();
        bitField0_ = bitField0_ & -4097;
        serverStreaming_ = false;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions clearStreamType() {
        assertMutable();
        bitField0_ = bitField0_ & -513;
        streamType_ = fd.a;
        return this;
    }

    /**
     * Sets the list back to null without emptying it. A list obtained earlier from
     * getMutableUninterpretedOptionList becomes detached, so later changes made through it no
     * longer reach this message.
     */
    public final MutableDescriptorProtos$MethodOptions clearUninterpretedOption() {
        assertMutable();
        uninterpretedOption_ = null;
        return this;
    }

    @Override
    public final MutableDescriptorProtos$MethodOptions clone() {
        return newMessageForType().mergeFrom(this);
    }

    public final int getClientLogging() {
        return clientLogging_;
    }

    public final boolean getClientStreaming() {
        return clientStreaming_;
    }

    public final double getDeadline() {
        return deadline_;
    }

    @Override
    public final MutableDescriptorProtos$MethodOptions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean getDeprecated() {
        return deprecated_;
    }

    public final boolean getDuplicateSuppression() {
        return duplicateSuppression_;
    }

    public final boolean getFailFast() {
        return failFast_;
    }

    /**
     * Reads the list directly, without assertMutable or lazy creation, so the list must hold at
     * least index+1 entries; while it is still null the call throws NullPointerException. The
     * returned entry is the live object, so editing it changes this message.
     */
    public final MutableDescriptorProtos$UninterpretedOption getMutableUninterpretedOption(int index) {
        return (MutableDescriptorProtos$UninterpretedOption) uninterpretedOption_
                .get(index);
    }

    /**
     * Calls assertMutable, creates the list if needed, and returns the live backing list.
     * Additions and removals through it change this message directly, unlike the read-only view
     * from getUninterpretedOptionList.
     */
    public final List<MutableDescriptorProtos$UninterpretedOption> getMutableUninterpretedOptionList() {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        return uninterpretedOption_;
    }

    @Override
    public final gn getParserForType() {
        return PARSER;
    }

    public final MutableDescriptorProtos$MethodOptions$Protocol getProtocol() {
        return protocol_;
    }

    public final MutableDescriptorProtos$MethodOptions$Format getRequestFormat() {
        return requestFormat_;
    }

    public final MutableDescriptorProtos$MethodOptions$Format getResponseFormat() {
        return responseFormat_;
    }

    /**
     * Returns the String form. When a byte[] is stored, it is decoded with fd.b, and the decoded
     * String is written back only when fd.a(bytes) returns true. Otherwise the bytes stay stored
     * and are decoded again on the next call.
     */
    public final String getSecurityLabel() {
        String label;
        Object value = securityLabel_;
        if (value instanceof String) {
            label = (String) value;
        } else {
            byte[] bytes = (byte[]) value;
            label = fd.b(bytes);
            if (fd.a(bytes)) {
                securityLabel_ = label;
            }
        }
        return label;
    }

    /**
     * Returns the byte form. When a String is stored, it is converted with fd.a and the bytes
     * replace the String in the field, so later calls and writeToWithCachedSizes reuse that array.
     * Callers receive the stored array itself, not a copy.
     */
    public final byte[] getSecurityLabelAsBytes() {
        byte[] bytes;
        Object value = securityLabel_;
        if (value instanceof String) {
            bytes = fd.a((String) value);
            securityLabel_ = bytes;
        } else {
            bytes = (byte[]) value;
        }
        return bytes;
    }

    public final MutableDescriptorProtos$MethodOptions$SecurityLevel getSecurityLevel() {
        return securityLevel_;
    }

    @Override
    public final int getSerializedSize() {
        int result;
        int size = 0;
        // The first field adds to 0 rather than to size; size is still 0 at this point, so the
        // result is the same.
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.i(7, this.protocol_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            size = size + CodedOutputStream.b(8, this.deadline_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size = size + CodedOutputStream.b(9, this.duplicateSuppression_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size = size + CodedOutputStream.b(10, this.failFast_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size = size + CodedOutputStream.j(11, this.clientLogging_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size = size + CodedOutputStream.j(12, this.serverLogging_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size = size
                    + CodedOutputStream.i(13, this.securityLevel_.getNumber());
        }
        if ((this.bitField0_ & 128) == 128) {
            size = size
                    + CodedOutputStream.i(15, this.responseFormat_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            size = size
                    + CodedOutputStream.i(17, this.requestFormat_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            // Calling the AsBytes getter here may convert a stored String to bytes and store them,
            // so computing the size can change the field's internal form but not its value.
            size = size
                    + CodedOutputStream.b(18, this.getStreamTypeAsBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size = size
                    + CodedOutputStream.b(19, this.getSecurityLabelAsBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size = size
                    + CodedOutputStream.b(20, this.clientStreaming_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size = size
                    + CodedOutputStream.b(21, this.serverStreaming_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            size = size
                    + CodedOutputStream.b(33, this.deprecated_);
        }
        // Options are counted one by one under field number 999. A null list adds nothing, the
        // same as an empty one.
        if (this.uninterpretedOption_ != null) {
            int index = 0;
            while (index < this.uninterpretedOption_.size()) {
                size = size
                        + CodedOutputStream.e(999,
                                (fs) this.uninterpretedOption_.get(index));
                ++index;
            }
        }
        size = size + this.extensionsSerializedSize();
        this.cachedSize = result = size + this.getUnknownFields().getSerializedSize();
        return result;
    }

    public final int getServerLogging() {
        return serverLogging_;
    }

    public final boolean getServerStreaming() {
        return serverStreaming_;
    }

    /**
     * Applies the same lazy conversion as getSecurityLabel to streamType_: decoded bytes are
     * written back only when fd.a(bytes) returns true.
     */
    public final String getStreamType() {
        String type;
        Object value = streamType_;
        if (value instanceof String) {
            type = (String) value;
        } else {
            byte[] bytes = (byte[]) value;
            type = fd.b(bytes);
            if (fd.a(bytes)) {
                streamType_ = type;
            }
        }
        return type;
    }

    /**
     * Works like getSecurityLabelAsBytes. A stored String is converted once and replaced by its
     * bytes, which getSerializedSize and writeToWithCachedSizes then share.
     */
    public final byte[] getStreamTypeAsBytes() {
        byte[] bytes;
        Object value = streamType_;
        if (value instanceof String) {
            bytes = fd.a((String) value);
            streamType_ = bytes;
        } else {
            bytes = (byte[]) value;
        }
        return bytes;
    }

    /**
     * Like getMutableUninterpretedOption, this reads the list directly. isInitialized first checks
     * getUninterpretedOptionCount, which is 0 for a null list, so it never reaches a null list.
     */
    public final MutableDescriptorProtos$UninterpretedOption getUninterpretedOption(int index) {
        return (MutableDescriptorProtos$UninterpretedOption) uninterpretedOption_
                .get(index);
    }

    public final int getUninterpretedOptionCount() {
        // A null list reports 0, which matches the empty list returned by
        // getUninterpretedOptionList.
        int count = uninterpretedOption_ == null ? 0 : uninterpretedOption_.size();
        return count;
    }

    /**
     * Returns an unmodifiable view, not a copy. Later additions through this message show up in
     * the view, but the view itself cannot change the message. A null list yields
     * Collections.emptyList().
     */
    public final List<MutableDescriptorProtos$UninterpretedOption> getUninterpretedOptionList() {
        List<MutableDescriptorProtos$UninterpretedOption> list =
                uninterpretedOption_ == null ? Collections.emptyList()
                        : Collections.unmodifiableList(uninterpretedOption_);
        return list;
    }

    /**
     * Each has-method tests one presence bit. It reports whether the field was set, merged or
     * parsed, not whether its value differs from the default: after setClientLogging(256) this
     * returns true even though 256 is the default.
     */
    public final boolean hasClientLogging() {
        boolean present = (this.bitField0_ & 16) == 16;
        return present;
    }

    public final boolean hasClientStreaming() {
        boolean present = (this.bitField0_ & 2048) == 2048;
        return present;
    }

    public final boolean hasDeadline() {
        boolean present = (this.bitField0_ & 2) == 2;
        return present;
    }

    public final boolean hasDeprecated() {
        boolean present = (this.bitField0_ & 8192) == 8192;
        return present;
    }

    public final boolean hasDuplicateSuppression() {
        boolean present = (this.bitField0_ & 4) == 4;
        return present;
    }

    public final boolean hasFailFast() {
        boolean present = (this.bitField0_ & 8) == 8;
        return present;
    }

    public final boolean hasProtocol() {
        boolean present = (this.bitField0_ & 1) == 1;
        return present;
    }

    public final boolean hasRequestFormat() {
        boolean present = (this.bitField0_ & 256) == 256;
        return present;
    }

    public final boolean hasResponseFormat() {
        boolean present = (this.bitField0_ & 128) == 128;
        return present;
    }

    public final boolean hasSecurityLabel() {
        boolean present = (this.bitField0_ & 1024) == 1024;
        return present;
    }

    public final boolean hasSecurityLevel() {
        boolean present = (this.bitField0_ & 64) == 64;
        return present;
    }

    public final boolean hasServerLogging() {
        boolean present = (this.bitField0_ & 32) == 32;
        return present;
    }

    public final boolean hasServerStreaming() {
        boolean present = (this.bitField0_ & 4096) == 4096;
        return present;
    }

    public final boolean hasStreamType() {
        boolean present = (this.bitField0_ & 512) == 512;
        return present;
    }

    @Override
    protected final et internalGetFieldAccessorTable() {
        return MutableDescriptorProtos.J.a(
                MutableDescriptorProtos$MethodOptions.class);
    }

    @Override
    protected final fq internalImmutableDefault() {
        if (immutableDefault == null) {
            immutableDefault = this
                    .internalImmutableDefault("com.google.protobuf.DescriptorProtos$MethodOptions");
        }
        return immutableDefault;
    }

    @Override
    public final boolean isInitialized() {
        boolean initialized = false;
        int index = 0;
        while (index < this.getUninterpretedOptionCount()) {
            if (!this.getUninterpretedOption(index).isInitialized()) {
                return initialized;
            }
            ++index;
        }
        if (this.extensionsAreInitialized()) {
            initialized = true;
        }
        return initialized;
    }

    public final MutableDescriptorProtos$MethodOptions mergeFrom(
            MutableDescriptorProtos$MethodOptions other) {
        assertMutable();
        if (other == getDefaultInstance()) {
            return this;
        }
        if (other.hasProtocol()) {
            this.setProtocol(other.getProtocol());
        }
        if (other.hasDeadline()) {
            this.setDeadline(other.getDeadline());
        }
        if (other.hasDuplicateSuppression()) {
            this.setDuplicateSuppression(other
                    .getDuplicateSuppression());
        }
        if (other.hasFailFast()) {
            this.setFailFast(other.getFailFast());
        }
        if (other.hasClientLogging()) {
            this.setClientLogging(other
                    .getClientLogging());
        }
        if (other.hasServerLogging()) {
            this.setServerLogging(other
                    .getServerLogging());
        }
        if (other.hasSecurityLevel()) {
            this.setSecurityLevel(other
                    .getSecurityLevel());
        }
        if (other.hasResponseFormat()) {
            this.setResponseFormat(other
                    .getResponseFormat());
        }
        if (other.hasRequestFormat()) {
            this.setRequestFormat(other
                    .getRequestFormat());
        }
        // The string fields are copied without going through the setters, so the stored form is
        // kept. A String is shared as is, since Strings cannot change. A byte[] is copied with
        // Arrays.copyOf, so the two messages never share a mutable array.
        if (other.hasStreamType()) {
            this.bitField0_ = this.bitField0_ | 512;
            if (other.streamType_ instanceof String) {
                this.streamType_ = other.streamType_;
            } else {
                byte[] bytes = (byte[]) other.streamType_;
                this.streamType_ = Arrays.copyOf(bytes, bytes.length);
            }
        }
        if (other.hasSecurityLabel()) {
            this.bitField0_ = this.bitField0_ | 1024;
            if (other.securityLabel_ instanceof String) {
                this.securityLabel_ = other.securityLabel_;
            } else {
                byte[] bytes = (byte[]) other.securityLabel_;
                this.securityLabel_ = Arrays.copyOf(bytes, bytes.length);
            }
        }
        if (other.hasClientStreaming()) {
            this.setClientStreaming(other
                    .getClientStreaming());
        }
        if (other.hasServerStreaming()) {
            this.setServerStreaming(other
                    .getServerStreaming());
        }
        if (other.hasDeprecated()) {
            this.setDeprecated(other
                    .getDeprecated());
        }
        // Options are handed over only when other has at least one. This message's list is created
        // first because it may still be null.
        if (!(other.uninterpretedOption_ == null
                || other.uninterpretedOption_.isEmpty())) {
            this.ensureUninterpretedOptionInitialized();
            g.addAll(other.uninterpretedOption_,
                    this.uninterpretedOption_);
        }
        // Extensions and unknown fields are merged after all known fields.
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final MutableDescriptorProtos$MethodOptions mergeFrom(gl message) {
        assertMutable();
        MutableDescriptorProtos$MethodOptions result
                = message instanceof MutableDescriptorProtos$MethodOptions
                ? this.mergeFrom((MutableDescriptorProtos$MethodOptions) message)
                : (MutableDescriptorProtos$MethodOptions) super.mergeFrom(message);
        return result;
    }

    // Tags are (field number << 3) | wire type; unknown enum values are kept as unknown varint fields.
    @Override
    public final boolean mergePartialFrom(n input, dm extensionRegistry) {
        boolean success = true;
        this.assertMutable();
        try {
            // Built from getUnknownFields() and handed back to setUnknownFields after the loop;
            // unrecognized enum values are added to it as well.
            hq unknownFields = ho.a(this.getUnknownFields());
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 56 is field 7 with wire type 0 (7 << 3 = 56). A number that valueOf does not
                    // map to a Protocol is recorded under field 7 in the unknown fields and the
                    // presence bit stays clear, so hasProtocol stays false.
                    case 56: {
                        int value = input.o();
                        MutableDescriptorProtos$MethodOptions$Protocol protocol = MutableDescriptorProtos$MethodOptions$Protocol.valueOf(value);
                        if (protocol == null) {
                            unknownFields.a(7, value);
                            break;
                        }
                        this.bitField0_ = this.bitField0_ | 1;
                        this.protocol_ = protocol;
                        break;
                    }
                    // 65 is field 8 with wire type 1 (64 | 1), the fixed 64-bit form used for
                    // double.
                    case 65:
                        this.bitField0_ = this.bitField0_ | 2;
                        this.deadline_ = input.c();
                        break;
                    // Tags 72, 80, 88 and 96 are fields 9 to 12 with wire type 0; for example 11
                    // << 3 = 88 for clientLogging.
                    case 72:
                        this.bitField0_ = this.bitField0_ | 4;
                        this.duplicateSuppression_ = input.j();
                        break;
                    case 80:
                        this.bitField0_ = this.bitField0_ | 8;
                        this.failFast_ = input.j();
                        break;
                    case 88:
                        this.bitField0_ = this.bitField0_ | 16;
                        this.clientLogging_ = input.r();
                        break;
                    case 96:
                        this.bitField0_ = this.bitField0_ | 32;
                        this.serverLogging_ = input.r();
                        break;
                    // Tags 104, 120 and 136 are fields 13, 15 and 17, handled like protocol. An
                    // unrecognized enum number goes to the unknown fields under its own field
                    // number and sets no bit.
                    case 104: {
                        int value = input.o();
                        MutableDescriptorProtos$MethodOptions$SecurityLevel level = MutableDescriptorProtos$MethodOptions$SecurityLevel.valueOf(value);
                        if (level == null) {
                            unknownFields.a(13, value);
                            break;
                        }
                        this.bitField0_ = this.bitField0_ | 64;
                        this.securityLevel_ = level;
                        break;
                    }
                    case 120: {
                        int value = input.o();
                        MutableDescriptorProtos$MethodOptions$Format format = MutableDescriptorProtos$MethodOptions$Format.valueOf(value);
                        if (format == null) {
                            unknownFields.a(15, value);
                            break;
                        }
                        this.bitField0_ = this.bitField0_ | 128;
                        this.responseFormat_ = format;
                        break;
                    }
                    case 136: {
                        int value = input.o();
                        MutableDescriptorProtos$MethodOptions$Format format = MutableDescriptorProtos$MethodOptions$Format.valueOf(value);
                        if (format == null) {
                            unknownFields.a(17, value);
                            break;
                        }
                        this.bitField0_ = this.bitField0_ | 256;
                        this.requestFormat_ = format;
                        break;
                    }
                    // Tags 146 and 154 are fields 18 and 19 with wire type 2 (18 << 3 | 2 = 146).
                    // The value from input.m() is stored directly in the Object field, and the
                    // getters convert it when asked.
                    case 146:
                        this.bitField0_ = this.bitField0_ | 512;
                        this.streamType_ = input.m();
                        break;
                    case 154:
                        this.bitField0_ = this.bitField0_ | 1024;
                        this.securityLabel_ = input.m();
                        break;
                    // Tags 160, 168 and 264 are fields 20, 21 and 33 with wire type 0; for example
                    // 33 << 3 = 264.
                    case 160:
                        this.bitField0_ = this.bitField0_ | 2048;
                        this.clientStreaming_ = input.j();
                        break;
                    case 168:
                        this.bitField0_ = this.bitField0_ | 4096;
                        this.serverStreaming_ = input.j();
                        break;
                    case 264:
                        this.bitField0_ = this.bitField0_ | 8192;
                        this.deprecated_ = input.j();
                        break;
                    // 7994 is field 999 with wire type 2 (999 << 3 | 2). Each occurrence appends a
                    // new option via addUninterpretedOption and parses into it, so repeated
                    // entries accumulate in order.
                    case 7994:
                        input.a(this.addUninterpretedOption(), extensionRegistry);
                        break;
                    default:
                        // Any tag not listed goes to parseUnknownField; a false return ends the
                        // loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
            this.setUnknownFields(unknownFields.a());
        } catch (IOException e) {
            success = false;
        }
        return success;
    }

    @Override
    public final MutableDescriptorProtos$MethodOptions newMessageForType() {
        return new MutableDescriptorProtos$MethodOptions();
    }

    /**
     * Each setter calls assertMutable, sets the field's presence bit, then stores the value. Even
     * a value equal to the default, such as setDeadline(-1), marks the field present so it is
     * serialized.
     */
    public final MutableDescriptorProtos$MethodOptions setClientLogging(int value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 16;
        this.clientLogging_ = value;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setClientStreaming(boolean value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 2048;
        this.clientStreaming_ = value;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setDeadline(double value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 2;
        this.deadline_ = value;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setDeprecated(boolean value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 8192;
        this.deprecated_ = value;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setDuplicateSuppression(boolean value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 4;
        this.duplicateSuppression_ = value;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setFailFast(boolean value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 8;
        this.failFast_ = value;
        return this;
    }

    /**
     * The object-valued setters throw NullPointerException before touching the bit, so a rejected
     * null leaves the message unchanged.
     */
    public final MutableDescriptorProtos$MethodOptions setProtocol(
            MutableDescriptorProtos$MethodOptions$Protocol protocol) {
        this.assertMutable();
        if (protocol == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 1;
        this.protocol_ = protocol;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setRequestFormat(
            MutableDescriptorProtos$MethodOptions$Format format) {
        this.assertMutable();
        if (format == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 256;
        this.requestFormat_ = format;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setResponseFormat(
            MutableDescriptorProtos$MethodOptions$Format format) {
        this.assertMutable();
        if (format == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 128;
        this.responseFormat_ = format;
        return this;
    }

    /**
     * Stores the String form; a later call to getSecurityLabelAsBytes replaces it with bytes.
     */
    public final MutableDescriptorProtos$MethodOptions setSecurityLabel(String value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 1024;
        this.securityLabel_ = value;
        return this;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to that array show up in this
     * message.
     */
    public final MutableDescriptorProtos$MethodOptions setSecurityLabelAsBytes(byte[] value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 1024;
        this.securityLabel_ = value;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setSecurityLevel(
            MutableDescriptorProtos$MethodOptions$SecurityLevel level) {
        this.assertMutable();
        if (level == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 64;
        this.securityLevel_ = level;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setServerLogging(int value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 32;
        this.serverLogging_ = value;
        return this;
    }

    public final MutableDescriptorProtos$MethodOptions setServerStreaming(boolean value) {
        this.assertMutable();
        this.bitField0_ = this.bitField0_ | 4096;
        this.serverStreaming_ = value;
        return this;
    }

    /**
     * Stores the String form; a later call to getStreamTypeAsBytes replaces it with bytes.
     */
    public final MutableDescriptorProtos$MethodOptions setStreamType(String value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 512;
        this.streamType_ = value;
        return this;
    }

    /**
     * Keeps the caller's array without copying, just as setSecurityLabelAsBytes does.
     */
    public final MutableDescriptorProtos$MethodOptions setStreamTypeAsBytes(byte[] value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ = this.bitField0_ | 512;
        this.streamType_ = value;
        return this;
    }

    /**
     * Creates the list if needed but does not grow it. The index must name an existing entry, so
     * on a new or empty list ArrayList.set throws IndexOutOfBoundsException.
     */
    public final MutableDescriptorProtos$MethodOptions setUninterpretedOption(int index,
            MutableDescriptorProtos$UninterpretedOption option) {
        this.assertMutable();
        if (option == null) {
            throw new NullPointerException();
        }
        this.ensureUninterpretedOptionInitialized();
        this.uninterpretedOption_.set(index, option);
        return this;
    }

    @Override
    protected final Object writeReplace() {
        Object replacement = super.writeReplace();
        return replacement;
    }

    @Override
    public final void writeToWithCachedSizes(CodedOutputStream codedOutputStream) throws IOException {
        int bytesBefore = codedOutputStream.c();
        es extensionWriter = this.newExtensionWriter();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.d(7, this.protocol_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.a(8, this.deadline_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.a(9, this.duplicateSuppression_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.a(10, this.failFast_);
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
            codedOutputStream.a(18, this.getStreamTypeAsBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.a(19, this.getSecurityLabelAsBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            codedOutputStream.a(20, this.clientStreaming_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            codedOutputStream.a(21, this.serverStreaming_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            codedOutputStream.a(33, this.deprecated_);
        }
        if (this.uninterpretedOption_ != null) {
            int index = 0;
            while (index < this.uninterpretedOption_.size()) {
                codedOutputStream.a(999,
                        (gm) this.uninterpretedOption_.get(index));
                ++index;
            }
        }
        extensionWriter.a(536870912, codedOutputStream);
        this.getUnknownFields().writeTo(codedOutputStream);
        int bytesAfter = codedOutputStream.c();
        // Any change made between getSerializedSize and this write, such as setting a field or
        // adding an option, makes the two counts differ and ends here.
        if (this.getCachedSize() != bytesAfter - bytesBefore) {
            throw new RuntimeException(
                    "Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
    }
}
