/*
 * Holds the enum-level options of a descriptor as a mutable message: an optional proto1 name, two
 * optional booleans, a repeated list of uninterpreted options, and extension fields. Bits 1, 2 and
 * 4 of bitField0_ record whether the three singular fields are present. The setters, clear
 * methods, mergeFrom, the parser and both serialization methods all read or write those same bits.
 * The repeated list stays null until something adds to it, and the counts, list views and
 * serialization treat null as empty. getSerializedSize must run before writeToWithCachedSizes,
 * because the writer checks its output length against the size that call cached. The public
 * setters, adders, clear and merge methods first call assertMutable.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MutableDescriptorProtos$EnumOptions extends GeneratedMutableMessage.ExtendableMutableMessage implements gl {
    /**
     * Field numbers used on the wire; they must match the numbers in getSerializedSize,
     * writeToWithCachedSizes and the tags in mergePartialFrom, where tag = number * 8 + wire type,
     * e.g. 2 * 8 + 0 = 16.
     */
    public static final int ALLOW_ALIAS_FIELD_NUMBER = 2;
    public static final int DEPRECATED_FIELD_NUMBER = 3;
    public static final int PROTO1_NAME_FIELD_NUMBER = 1;
    public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
    private static final long serialVersionUID = 0;
    /**
     * Cached result of internalImmutableDefault; volatile so a value stored by one thread is seen
     * by others.
     */
    private static volatile fq immutableDefault;
    /**
     * Built through the constructor that skips initFields; the static block finishes it before
     * freezing it.
     */
    private static final MutableDescriptorProtos$EnumOptions defaultInstance = new MutableDescriptorProtos$EnumOptions(true);
    public static gn PARSER;
    /**
     * Presence bits: 1 = proto1Name_, 2 = allowAlias_, 4 = deprecated_. The repeated list has no
     * bit; it counts as present when it is non-null and non-empty.
     */
    private int bitField0_;
    private boolean deprecated_;
    /**
     * Holds either a String or a byte[]; the two getters convert between them and may swap the
     * stored form.
     */
    private Object proto1Name_ = fd.a;
    private boolean allowAlias_ = false;
    /**
     * Null until first needed; counts, list views and serialization treat null as an empty list.
     */
    private List uninterpretedOption_ = null;

    // The shared default instance is frozen before the parser is built from it.
    static {
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = g.internalNewParserForType(defaultInstance);
    }

    private MutableDescriptorProtos$EnumOptions() {
        initFields();
    }

    /**
     * The flag value is not read; unlike the no-arg constructor this one skips initFields.
     */
    private MutableDescriptorProtos$EnumOptions(boolean ignored) {
    }

    /**
     * Called by each path that adds or replaces an element, so the list is only created once
     * something goes into it.
     */
    private void ensureUninterpretedOptionInitialized() {
        if (this.uninterpretedOption_ == null) {
            this.uninterpretedOption_ = new ArrayList();
        }
    }

    public static MutableDescriptorProtos$EnumOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static final cu getDescriptor() {
        return MutableDescriptorProtos.C;
    }

    private void initFields() {
    }

    public static MutableDescriptorProtos$EnumOptions newMessage() {
        return new MutableDescriptorProtos$EnumOptions();
    }

    /**
     * Creates the list first so g.addAll always receives a non-null target; earlier elements stay
     * in place.
     */
    public final MutableDescriptorProtos$EnumOptions addAllUninterpretedOption(Iterable values) {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        g.addAll(values, this.uninterpretedOption_);
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions addUninterpretedOption(MutableDescriptorProtos$UninterpretedOption value) {
        assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUninterpretedOptionInitialized();
        this.uninterpretedOption_.add(value);
        return this;
    }

    /**
     * Appends a fresh empty option and returns it, so the caller, or the parser for tag 7994,
     * fills it in place.
     */
    public final MutableDescriptorProtos$UninterpretedOption addUninterpretedOption() {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        MutableDescriptorProtos$UninterpretedOption value = MutableDescriptorProtos$UninterpretedOption.newMessage();
        this.uninterpretedOption_.add(value);
        return value;
    }

    @Override
    public final MutableDescriptorProtos$EnumOptions clear() {
        assertMutable();
        super.clear();
        this.proto1Name_ = fd.a;
        this.bitField0_ &= -2;
        this.allowAlias_ = false;
        this.bitField0_ &= -3;
        this.deprecated_ = false;
        this.bitField0_ &= -5;
        this.uninterpretedOption_ = null;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions clearAllowAlias() {
        assertMutable();
        this.bitField0_ &= -3;
        this.allowAlias_ = false;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions clearDeprecated() {
        assertMutable();
        this.bitField0_ &= -5;
        this.deprecated_ = false;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions clearProto1Name() {
        assertMutable();
        this.bitField0_ &= -2;
        this.proto1Name_ = fd.a;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions clearUninterpretedOption() {
        assertMutable();
        this.uninterpretedOption_ = null;
        return this;
    }

    /**
     * Copies by merging this into a new empty instance, so the clone gets its own list and its own
     * copy of a byte-form proto1Name_.
     */
    public final MutableDescriptorProtos$EnumOptions clone() {
        return newMessageForType().mergeFrom(this);
    }

    public final boolean getAllowAlias() {
        return this.allowAlias_;
    }

    @Override
    public final MutableDescriptorProtos$EnumOptions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean getDeprecated() {
        return this.deprecated_;
    }

    /**
     * The index must be below getUninterpretedOptionCount().
     */
    public final MutableDescriptorProtos$UninterpretedOption getMutableUninterpretedOption(int index) {
        return (MutableDescriptorProtos$UninterpretedOption) this.uninterpretedOption_.get(index);
    }

    /**
     * Returns the live backing list, creating it if needed, so changes made through it go straight
     * into this message.
     */
    public final List getMutableUninterpretedOptionList() {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        return this.uninterpretedOption_;
    }

    @Override
    public final gn getParserForType() {
        return PARSER;
    }

    /**
     * Stored bytes are converted with fd.b. The String replaces them only when fd.a(bytes) is
     * true; otherwise the bytes stay stored and each call converts again.
     */
    public final String getProto1Name() {
        Object ref = this.proto1Name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        String string = fd.b(bytes);
        if (fd.a(bytes)) {
            this.proto1Name_ = string;
        }
        return string;
    }

    /**
     * Converts a stored String with fd.a and keeps the bytes in its place. The returned array is
     * the stored one, so changing it changes the message.
     */
    public final byte[] getProto1NameAsBytes() {
        Object ref = this.proto1Name_;
        if (!(ref instanceof String)) {
            return (byte[]) ref;
        }
        byte[] bytes = fd.a((String) ref);
        this.proto1Name_ = bytes;
        return bytes;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.b(1, getProto1NameAsBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(2, this.allowAlias_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(3, this.deprecated_);
        }
        if (this.uninterpretedOption_ != null) {
            for (int i = 0; i < this.uninterpretedOption_.size(); i++) {
                size += CodedOutputStream.e(999, (fs) this.uninterpretedOption_.get(i));
            }
        }
        int extensionsSerializedSize = extensionsSerializedSize() + size;
        int serializedSize = extensionsSerializedSize + getUnknownFields().getSerializedSize();
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Index must be below getUninterpretedOptionCount(); while the list is null any index throws
     * NullPointerException.
     */
    public final MutableDescriptorProtos$UninterpretedOption getUninterpretedOption(int index) {
        return (MutableDescriptorProtos$UninterpretedOption) this.uninterpretedOption_.get(index);
    }

    public final int getUninterpretedOptionCount() {
        if (this.uninterpretedOption_ == null) {
            return 0;
        }
        return this.uninterpretedOption_.size();
    }

    /**
     * Read-only view: empty when the list is null, otherwise a wrapper that reflects later
     * additions to the list.
     */
    public final List getUninterpretedOptionList() {
        if (this.uninterpretedOption_ == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.uninterpretedOption_);
    }

    public final boolean hasAllowAlias() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasDeprecated() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasProto1Name() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final et internalGetFieldAccessorTable() {
        return MutableDescriptorProtos.D.a(MutableDescriptorProtos$EnumOptions.class);
    }

    @Override
    protected final fq internalImmutableDefault() {
        // Computed on the first call from the immutable class name and then shared by all
        // instances through the static field.
        if (immutableDefault == null) {
            immutableDefault = internalImmutableDefault("com.google.protobuf.DescriptorProtos$EnumOptions");
        }
        return immutableDefault;
    }

    @Override
    public final boolean isInitialized() {
        for (int i = 0; i < getUninterpretedOptionCount(); i++) {
            if (!getUninterpretedOption(i).isInitialized()) {
                return false;
            }
        }
        return extensionsAreInitialized();
    }

    /**
     * Singular fields present in other overwrite ours and set our bits, and other's uninterpreted
     * options are appended after ours. Extensions and unknown fields are merged last. Passing the
     * default instance itself returns with no change.
     */
    public final MutableDescriptorProtos$EnumOptions mergeFrom(MutableDescriptorProtos$EnumOptions other) {
        assertMutable();
        if (other != getDefaultInstance()) {
            if (other.hasProto1Name()) {
                this.bitField0_ |= 1;
                // Strings are immutable and can be shared; byte arrays are copied so a later
                // change to one message's array does not reach the other.
                if (other.proto1Name_ instanceof String) {
                    this.proto1Name_ = other.proto1Name_;
                } else {
                    byte[] byte_array_ = (byte[]) other.proto1Name_;
                    this.proto1Name_ = Arrays.copyOf(byte_array_, byte_array_.length);
                }
            }
            if (other.hasAllowAlias()) {
                setAllowAlias(other.getAllowAlias());
            }
            if (other.hasDeprecated()) {
                setDeprecated(other.getDeprecated());
            }
            // Skips when other's list is null or empty, so merging a message without options does
            // not create our list.
            if (other.uninterpretedOption_ != null && !other.uninterpretedOption_.isEmpty()) {
                ensureUninterpretedOptionInitialized();
                g.addAll(other.uninterpretedOption_, this.uninterpretedOption_);
            }
            mergeExtensionFields(other);
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final MutableDescriptorProtos$EnumOptions mergeFrom(gl aThat) {
        assertMutable();
        if (aThat instanceof MutableDescriptorProtos$EnumOptions) {
            return mergeFrom((MutableDescriptorProtos$EnumOptions) aThat);
        }
        return (MutableDescriptorProtos$EnumOptions) super.mergeFrom(aThat);
    }

    @Override
    public final boolean mergePartialFrom(n reader, dm registry) {
        boolean success = true;
        assertMutable();
        try {
            boolean done = false;
            // Seeded with the current unknown fields so newly parsed ones are added to them. The
            // result replaces them only when the loop ends without an IOException. On failure the
            // unknown fields collected so far are dropped, while known fields already parsed stay
            // set.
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
                        this.proto1Name_ = reader.m();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.allowAlias_ = reader.j();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.deprecated_ = reader.j();
                        break;
                    case 7994:
                        // Each occurrence appends a new element, so repeated tags accumulate in
                        // wire order after any existing options.
                        reader.a(addUninterpretedOption(), registry);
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
    public final MutableDescriptorProtos$EnumOptions newMessageForType() {
        return new MutableDescriptorProtos$EnumOptions();
    }

    public final MutableDescriptorProtos$EnumOptions setAllowAlias(boolean value) {
        assertMutable();
        this.bitField0_ |= 2;
        this.allowAlias_ = value;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions setDeprecated(boolean value) {
        assertMutable();
        this.bitField0_ |= 4;
        this.deprecated_ = value;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions setProto1Name(String value) {
        assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.proto1Name_ = value;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions setProto1NameAsBytes(byte[] value) {
        assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.proto1Name_ = value;
        return this;
    }

    public final MutableDescriptorProtos$EnumOptions setUninterpretedOption(int index, MutableDescriptorProtos$UninterpretedOption value) {
        assertMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUninterpretedOptionInitialized();
        this.uninterpretedOption_.set(index, value);
        return this;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeToWithCachedSizes(CodedOutputStream output) throws IOException {
        int startSize = output.c();
        es extensionWriter = newExtensionWriter();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, getProto1NameAsBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, this.allowAlias_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, this.deprecated_);
        }
        if (this.uninterpretedOption_ != null) {
            for (int i = 0; i < this.uninterpretedOption_.size(); i++) {
                output.a(999, (gm) this.uninterpretedOption_.get(i));
            }
        }
        // Extensions go out after field 999 and before the unknown fields.
        extensionWriter.a(536870912, output);
        getUnknownFields().writeTo(output);
        int endSize = output.c();
        if (getCachedSize() != endSize - startSize) {
            throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
    }
}
