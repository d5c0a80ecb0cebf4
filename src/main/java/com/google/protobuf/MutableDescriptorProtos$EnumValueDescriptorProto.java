/*
 * Holds one enum value of a descriptor as a mutable message: an optional name, an optional int
 * number, an optional nested options message, and unknown fields. Bits 1, 2 and 4 of bitField0_
 * record which of the three fields are present. The setters, clear methods, mergeFrom, the parser
 * and both serialization methods keep those bits in step with the values. options_ starts as the
 * shared EnumValueOptions default instance, and ensureOptionsInitialized swaps in a fresh message
 * before anything writes into it. getSerializedSize must run before writeToWithCachedSizes, which
 * checks the written length against the cached size.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Arrays;

public final class MutableDescriptorProtos$EnumValueDescriptorProto extends GeneratedMutableMessage implements gl {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NUMBER_FIELD_NUMBER = 2;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    private static volatile fq immutableDefault;
    /**
     * Built with the constructor that skips initFields; the static block then sets its options_
     * before freezing it.
     */
    private static final MutableDescriptorProtos$EnumValueDescriptorProto defaultInstance = new MutableDescriptorProtos$EnumValueDescriptorProto(true);
    public static gn PARSER;
    /**
     * Presence bits: 1 = name_, 2 = number_, 4 = options_.
     */
    private int bitField0_;
    /**
     * Holds a String or a byte[]; getName and getNameAsBytes may swap the stored form.
     */
    private Object name_ = fd.a;
    private int number_;
    /**
     * Holding the EnumValueOptions default instance here means there is no options message of our
     * own yet, so it must not be written into.
     */
    private MutableDescriptorProtos$EnumValueOptions options_;

    // The shared default instance is frozen before the parser is built from it.
    static {
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = g.internalNewParserForType(defaultInstance);
    }

    private MutableDescriptorProtos$EnumValueDescriptorProto() {
        initFields();
    }

    /**
     * The flag value is not read; unlike the no-arg constructor this one skips initFields.
     */
    private MutableDescriptorProtos$EnumValueDescriptorProto(boolean ignored) {
    }

    /**
     * Identity test against the shared default; any other instance, including one given to
     * setOptions, is kept and written into directly.
     */
    private void ensureOptionsInitialized() {
        if (this.options_ == MutableDescriptorProtos$EnumValueOptions.getDefaultInstance()) {
            this.options_ = MutableDescriptorProtos$EnumValueOptions.newMessage();
        }
    }

    public static MutableDescriptorProtos$EnumValueDescriptorProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final cu getDescriptor() {
        return MutableDescriptorProtos.m;
    }

    private void initFields() {
        this.options_ = MutableDescriptorProtos$EnumValueOptions.getDefaultInstance();
    }

    public static MutableDescriptorProtos$EnumValueDescriptorProto newMessage() {
        return new MutableDescriptorProtos$EnumValueDescriptorProto();
    }

    @Override
    public final MutableDescriptorProtos$EnumValueDescriptorProto clear() {
        assertMutable();
        super.clear();
        this.name_ = fd.a;
        this.bitField0_ &= -2;
        this.number_ = 0;
        this.bitField0_ &= -3;
        if (this.options_ != MutableDescriptorProtos$EnumValueOptions.getDefaultInstance()) {
            this.options_.clear();
        }
        this.bitField0_ &= -5;
        return this;
    }

    public final MutableDescriptorProtos$EnumValueDescriptorProto clearName() {
        assertMutable();
        this.bitField0_ &= -2;
        this.name_ = fd.a;
        return this;
    }

    public final MutableDescriptorProtos$EnumValueDescriptorProto clearNumber() {
        assertMutable();
        this.bitField0_ &= -3;
        this.number_ = 0;
        return this;
    }

    /**
     * Keeps our own options object and empties it, so a reference taken earlier from
     * getMutableOptions stays attached to this message.
     */
    public final MutableDescriptorProtos$EnumValueDescriptorProto clearOptions() {
        assertMutable();
        this.bitField0_ &= -5;
        if (this.options_ != MutableDescriptorProtos$EnumValueOptions.getDefaultInstance()) {
            this.options_.clear();
        }
        return this;
    }

    public final MutableDescriptorProtos$EnumValueDescriptorProto clone() {
        return newMessageForType().mergeFrom(this);
    }

    @Override
    public final MutableDescriptorProtos$EnumValueDescriptorProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Sets bit 4 even if the caller changes nothing, so field 3 is written from then on even when
     * the returned options stay unchanged.
     */
    public final MutableDescriptorProtos$EnumValueOptions getMutableOptions() {
        assertMutable();
        ensureOptionsInitialized();
        this.bitField0_ |= 4;
        return this.options_;
    }

    /**
     * Stored bytes are converted with fd.b; the String replaces them only when fd.a(bytes) is
     * true, otherwise each call converts again.
     */
    public final String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        String string = fd.b(bytes);
        if (fd.a(bytes)) {
            this.name_ = string;
        }
        return string;
    }

    /**
     * Stores the converted bytes in place of the String and returns the stored array itself, so
     * changing it changes the message.
     */
    public final byte[] getNameAsBytes() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            return (byte[]) ref;
        }
        byte[] bytes = fd.a((String) ref);
        this.name_ = bytes;
        return bytes;
    }

    public final int getNumber() {
        return this.number_;
    }

    /**
     * Returns the shared default instance while no options of our own exist; writes belong in
     * getMutableOptions instead.
     */
    public final MutableDescriptorProtos$EnumValueOptions getOptions() {
        return this.options_;
    }

    @Override
    public final gn getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.b(1, getNameAsBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.f(2, this.number_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3, this.options_);
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasOptions() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    protected final et internalGetFieldAccessorTable() {
        return MutableDescriptorProtos.n.a(MutableDescriptorProtos$EnumValueDescriptorProto.class);
    }

    @Override
    protected final fq internalImmutableDefault() {
        if (immutableDefault == null) {
            immutableDefault = internalImmutableDefault("com.google.protobuf.DescriptorProtos$EnumValueDescriptorProto");
        }
        return immutableDefault;
    }

    @Override
    public final boolean isInitialized() {
        // Name and number cannot make this false; only a present options message that is itself
        // not initialized does.
        return !hasOptions() || getOptions().isInitialized();
    }

    /**
     * A name and number present in other overwrite ours. Present options are merged into our own
     * options message rather than replacing it, and that message is created first if we still hold
     * the default. Merging the default instance itself changes nothing.
     */
    public final MutableDescriptorProtos$EnumValueDescriptorProto mergeFrom(MutableDescriptorProtos$EnumValueDescriptorProto other) {
        assertMutable();
        if (other != getDefaultInstance()) {
            if (other.hasName()) {
                this.bitField0_ |= 1;
                // Strings are shared and byte arrays copied, so a merge does not leave both
                // messages on one name array.
                if (other.name_ instanceof String) {
                    this.name_ = other.name_;
                } else {
                    byte[] byte_array_ = (byte[]) other.name_;
                    this.name_ = Arrays.copyOf(byte_array_, byte_array_.length);
                }
            }
            if (other.hasNumber()) {
                setNumber(other.getNumber());
            }
            if (other.hasOptions()) {
                ensureOptionsInitialized();
                this.options_.mergeFrom(other.getOptions());
                this.bitField0_ |= 4;
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final MutableDescriptorProtos$EnumValueDescriptorProto mergeFrom(gl aThat) {
        assertMutable();
        if (aThat instanceof MutableDescriptorProtos$EnumValueDescriptorProto) {
            return mergeFrom((MutableDescriptorProtos$EnumValueDescriptorProto) aThat);
        }
        return (MutableDescriptorProtos$EnumValueDescriptorProto) super.mergeFrom(aThat);
    }

    @Override
    public final boolean mergePartialFrom(n reader, dm registry) {
        boolean success = true;
        assertMutable();
        try {
            boolean done = false;
            // Starts from the current unknown fields; the result is stored back only when the loop
            // finishes without an IOException.
            hq unknownFieldsBuilder = ho.a(getUnknownFields());
            while (!done) {
                int tag = reader.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(reader, unknownFieldsBuilder, registry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        this.name_ = reader.m();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.number_ = reader.g();
                        break;
                    case 26:
                        // The existing options object is passed to the reader, not a new one, so a
                        // second field 3 is read into the same message that the first one filled.
                        ensureOptionsInitialized();
                        this.bitField0_ |= 4;
                        reader.a(this.options_, registry);
                        break;
                }
            }
            setUnknownFields(unknownFieldsBuilder.a());
        } catch (IOException e) {
            success = false;
        }
        return success;
    }

    @Override
    public final MutableDescriptorProtos$EnumValueDescriptorProto newMessageForType() {
        return new MutableDescriptorProtos$EnumValueDescriptorProto();
    }

    public final MutableDescriptorProtos$EnumValueDescriptorProto setName(String value) {
        assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
        return this;
    }

    public final MutableDescriptorProtos$EnumValueDescriptorProto setNameAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
        return this;
    }

    public final MutableDescriptorProtos$EnumValueDescriptorProto setNumber(int value) {
        assertMutable();
        this.bitField0_ |= 2;
        this.number_ = value;
        return this;
    }

    /**
     * Stores the given instance itself, so later changes to value show up in this message, and
     * clear() on this message will clear value.
     */
    public final MutableDescriptorProtos$EnumValueDescriptorProto setOptions(MutableDescriptorProtos$EnumValueOptions value) {
        assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.options_ = value;
        return this;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeToWithCachedSizes(CodedOutputStream output) throws IOException {
        int startSize = output.c();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, getNameAsBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, this.number_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, this.options_);
        }
        getUnknownFields().writeTo(output);
        int endSize = output.c();
        if (getCachedSize() != endSize - startSize) {
            throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
    }
}
