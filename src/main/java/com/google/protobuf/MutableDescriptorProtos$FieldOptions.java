/*
 * Holds the options attached to one protobuf field descriptor as a mutable message. It has eight
 * singular values, each tracked by a presence bit in bitField0_, two lazily created repeated
 * lists, and inherited extension and unknown-field storage. Setters, clear methods and mergeFrom
 * call assertMutable and update the presence bits, while mergePartialFrom reads wire tags into the
 * same fields. Serialization takes two passes: getSerializedSize sums the present fields, repeated
 * entries, extensions and unknown fields and caches the total, then writeToWithCachedSizes writes
 * them and throws if the byte count differs from that cache. A shared immutable default instance,
 * built once in the static initializer, backs getDefaultInstance and PARSER.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MutableDescriptorProtos$FieldOptions extends GeneratedMutableMessage.ExtendableMutableMessage
        implements gl {
    /**
     * Wire field numbers. They differ from the presence bit each field uses in bitField0_; for
     * example, deprecated is field 3 but uses bit 32.
     */
    public static final int CTYPE_FIELD_NUMBER = 1;
    public static final int DEPRECATED_FIELD_NUMBER = 3;
    public static final int EXPERIMENTAL_MAP_KEY_FIELD_NUMBER = 9;
    public static final int JSTYPE_FIELD_NUMBER = 6;
    public static final int JTYPE_FIELD_NUMBER = 4;
    public static final int LAZY_FIELD_NUMBER = 5;
    public static final int PACKED_FIELD_NUMBER = 2;
    public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
    public static final int UPGRADED_OPTION_FIELD_NUMBER = 11;
    public static final int WEAK_FIELD_NUMBER = 10;
    private static final long serialVersionUID = 0;
    /**
     * Resolved on the first internalImmutableDefault call and then shared by every instance;
     * volatile, so a reference assigned by one thread is visible to others.
     */
    private static volatile fq immutableDefault = null;
    /**
     * Made immutable in the static initializer; mergeFrom compares against it by identity so that
     * merging it changes nothing.
     */
    private static final MutableDescriptorProtos$FieldOptions defaultInstance;
    /**
     * Assigned once in the static initializer from the default instance and returned by
     * getParserForType.
     */
    public static gn PARSER;
    /**
     * Presence bits: 1 ctype, 2 packed, 4 jtype, 8 jstype, 16 lazy, 32 deprecated, 64
     * experimentalMapKey, 128 weak. Only fields whose bit is set are sized, written and merged.
     */
    private int bitField0_;
    private boolean deprecated_;
    private boolean lazy_;
    private boolean packed_;
    private boolean weak_;
    /**
     * STRING, NORMAL and JS_NORMAL are what the getters return while the matching bit is clear;
     * clear and initFields restore the same values.
     */
    private MutableDescriptorProtos$FieldOptions$CType ctype_ = MutableDescriptorProtos$FieldOptions$CType.STRING;
    private MutableDescriptorProtos$FieldOptions$JType jtype_ = MutableDescriptorProtos$FieldOptions$JType.NORMAL;
    private MutableDescriptorProtos$FieldOptions$JSType jstype_ = MutableDescriptorProtos$FieldOptions$JSType.JS_NORMAL;
    /**
     * Holds either a String or a byte[] form of the key; the two getters convert between the forms
     * and store their result back here.
     */
    private Object experimentalMapKey_ = fd.a;
    /**
     * Both repeated lists stay null until something is added; readers treat null as empty, and
     * clear resets them to null instead of emptying them.
     */
    private List upgradedOption_ = null;
    private List uninterpretedOption_ = null;

    /**
     * newMessage and newMessageForType create instances through this constructor.
     */
    private MutableDescriptorProtos$FieldOptions() {
        this.initFields();
    }

    /**
     * Used only by the static initializer. Java still runs the field initializers here, so the
     * enums hold their defaults before initFields is called.
     */
    private MutableDescriptorProtos$FieldOptions(final boolean noInit) {
    }

    /**
     * Every method that writes into the list calls this first, because the field may still be
     * null.
     */
    private void ensureUninterpretedOptionInitialized() {
        if (this.uninterpretedOption_ == null) {
            this.uninterpretedOption_ = new ArrayList();
        }

    }

    private void ensureUpgradedOptionInitialized() {
        if (this.upgradedOption_ == null) {
            this.upgradedOption_ = new ArrayList();
        }

    }

    public static MutableDescriptorProtos$FieldOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static final cu getDescriptor() {
        return MutableDescriptorProtos.y;
    }

    /**
     * Resets only the three enum fields; presence bits, booleans, the key and the lists keep
     * whatever they hold.
     */
    private void initFields() {
        this.ctype_ = MutableDescriptorProtos$FieldOptions$CType.STRING;
        this.jtype_ = MutableDescriptorProtos$FieldOptions$JType.NORMAL;
        this.jstype_ = MutableDescriptorProtos$FieldOptions$JSType.JS_NORMAL;
    }

    public static MutableDescriptorProtos$FieldOptions newMessage() {
        return new MutableDescriptorProtos$FieldOptions();
    }

    /**
     * Appends after any existing entries; the list is created first if nothing was added before.
     */
    public final MutableDescriptorProtos$FieldOptions addAllUninterpretedOption(final Iterable values) {
        this.assertMutable();
        this.ensureUninterpretedOptionInitialized();
        g.addAll(values, this.uninterpretedOption_);
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions addAllUpgradedOption(final Iterable values) {
        this.assertMutable();
        this.ensureUpgradedOptionInitialized();
        g.addAll(values, this.upgradedOption_);
        return this;
    }

    /**
     * assertMutable runs before the null check, and a null value throws before the list is
     * allocated.
     */
    public final MutableDescriptorProtos$FieldOptions addUninterpretedOption(final MutableDescriptorProtos$UninterpretedOption value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.ensureUninterpretedOptionInitialized();
            this.uninterpretedOption_.add(value);
            return this;
        }
    }

    /**
     * Creates an empty element, appends it and returns that same reference, so the caller,
     * including mergePartialFrom, fills it in place inside the list.
     */
    public final MutableDescriptorProtos$UninterpretedOption addUninterpretedOption() {
        this.assertMutable();
        this.ensureUninterpretedOptionInitialized();
        MutableDescriptorProtos$UninterpretedOption value = MutableDescriptorProtos$UninterpretedOption.newMessage();
        this.uninterpretedOption_.add(value);
        return value;
    }

    public final MutableDescriptorProtos$FieldOptions$UpgradedOption addUpgradedOption() {
        this.assertMutable();
        this.ensureUpgradedOptionInitialized();
        MutableDescriptorProtos$FieldOptions$UpgradedOption value = MutableDescriptorProtos$FieldOptions$UpgradedOption.newMessage();
        this.upgradedOption_.add(value);
        return value;
    }

    public final MutableDescriptorProtos$FieldOptions addUpgradedOption(final MutableDescriptorProtos$FieldOptions$UpgradedOption value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.ensureUpgradedOptionInitialized();
            this.upgradedOption_.add(value);
            return this;
        }
    }

    /**
     * Calls super.clear first for the inherited state, then restores each singular default and
     * clears its bit. For example, -2 is ~1 and clears only the ctype bit, and -129 is ~128 and
     * clears weak.
     */
    public final MutableDescriptorProtos$FieldOptions clear() {
        this.assertMutable();
        super.clear();
        this.ctype_ = MutableDescriptorProtos$FieldOptions$CType.STRING;
        this.bitField0_ &= -2;
        this.packed_ = false;
        this.bitField0_ &= -3;
        this.jtype_ = MutableDescriptorProtos$FieldOptions$JType.NORMAL;
        this.bitField0_ &= -5;
        this.jstype_ = MutableDescriptorProtos$FieldOptions$JSType.JS_NORMAL;
        this.bitField0_ &= -9;
        this.lazy_ = false;
        this.bitField0_ &= -17;
        this.deprecated_ = false;
        this.bitField0_ &= -33;
        this.experimentalMapKey_ = fd.a;
        this.bitField0_ &= -65;
        this.weak_ = false;
        this.bitField0_ &= -129;
        this.upgradedOption_ = null;
        this.uninterpretedOption_ = null;
        return this;
    }

    /**
     * After this call hasCtype is false and getCtype returns STRING.
     */
    public final MutableDescriptorProtos$FieldOptions clearCtype() {
        this.assertMutable();
        this.bitField0_ &= -2;
        this.ctype_ = MutableDescriptorProtos$FieldOptions$CType.STRING;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearDeprecated() {
        this.assertMutable();
        this.bitField0_ &= -33;
        this.deprecated_ = false;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearExperimentalMapKey() {
        this.assertMutable();
        this.bitField0_ &= -65;
        this.experimentalMapKey_ = fd.a;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearJstype() {
        this.assertMutable();
        this.bitField0_ &= -9;
        this.jstype_ = MutableDescriptorProtos$FieldOptions$JSType.JS_NORMAL;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearJtype() {
        this.assertMutable();
        this.bitField0_ &= -5;
        this.jtype_ = MutableDescriptorProtos$FieldOptions$JType.NORMAL;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearLazy() {
        this.assertMutable();
        this.bitField0_ &= -17;
        this.lazy_ = false;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearPacked() {
        this.assertMutable();
        this.bitField0_ &= -3;
        this.packed_ = false;
        return this;
    }

    /**
     * Drops the whole list by nulling it, so a list obtained earlier from
     * getMutableUninterpretedOptionList is no longer attached to this message.
     */
    public final MutableDescriptorProtos$FieldOptions clearUninterpretedOption() {
        this.assertMutable();
        this.uninterpretedOption_ = null;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearUpgradedOption() {
        this.assertMutable();
        this.upgradedOption_ = null;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions clearWeak() {
        this.assertMutable();
        this.bitField0_ &= -129;
        this.weak_ = false;
        return this;
    }

    /**
     * Builds a fresh message and merges this one into it. Only present singular fields, repeated
     * entries, extensions and unknown fields carry over, and a byte-form key gets its own array
     * copy.
     */
    public final MutableDescriptorProtos$FieldOptions clone() {
        return this.newMessageForType().mergeFrom(this);
    }

    public final MutableDescriptorProtos$FieldOptions$CType getCtype() {
        return this.ctype_;
    }

    public final MutableDescriptorProtos$FieldOptions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean getDeprecated() {
        return this.deprecated_;
    }

    /**
     * When the field holds bytes, the string is rebuilt on every call until the step below
     * replaces the bytes with it.
     */
    public final String getExperimentalMapKey() {
        Object ref = this.experimentalMapKey_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            byte[] bs = (byte[])((byte[])ref);
            String s = fd.b(bs);
            // Cache the decoded string only when the bytes are valid UTF-8
            if (fd.a(bs)) {
                this.experimentalMapKey_ = s;
            }

            return s;
        }
    }

    /**
     * Converts a stored String to bytes once and stores the array back, so later calls and the
     * size and write passes reuse the same array. The returned array is the stored one, not a
     * copy, so changing it changes the key.
     */
    public final byte[] getExperimentalMapKeyAsBytes() {
        Object ref = this.experimentalMapKey_;
        byte[] result;
        if (ref instanceof String) {
            byte[] b = fd.a((String)ref);
            this.experimentalMapKey_ = b;
            result = b;
        } else {
            result = (byte[])((byte[])ref);
        }

        return result;
    }

    public final MutableDescriptorProtos$FieldOptions$JSType getJstype() {
        return this.jstype_;
    }

    public final MutableDescriptorProtos$FieldOptions$JType getJtype() {
        return this.jtype_;
    }

    public final boolean getLazy() {
        return this.lazy_;
    }

    /**
     * Returns the stored element itself, so edits to it change this message; index must be below
     * getUninterpretedOptionCount().
     */
    public final MutableDescriptorProtos$UninterpretedOption getMutableUninterpretedOption(final int index) {
        return (MutableDescriptorProtos$UninterpretedOption)this.uninterpretedOption_.get(index);
    }

    /**
     * Returns the live backing list, allocating it if needed; additions or removals through it
     * change the message directly.
     */
    public final List getMutableUninterpretedOptionList() {
        this.assertMutable();
        this.ensureUninterpretedOptionInitialized();
        return this.uninterpretedOption_;
    }

    public final MutableDescriptorProtos$FieldOptions$UpgradedOption getMutableUpgradedOption(final int index) {
        return (MutableDescriptorProtos$FieldOptions$UpgradedOption)this.upgradedOption_.get(index);
    }

    /**
     * Follows the same live-list contract as getMutableUninterpretedOptionList.
     */
    public final List getMutableUpgradedOptionList() {
        this.assertMutable();
        this.ensureUpgradedOptionInitialized();
        return this.upgradedOption_;
    }

    public final boolean getPacked() {
        return this.packed_;
    }

    public final gn getParserForType() {
        return PARSER;
    }

    /**
     * Adds up each present singular field, every repeated element, extensions and unknown fields,
     * then stores the total in cachedSize. writeToWithCachedSizes checks its output against that
     * value, so call this after the last change and before writing.
     */
    public final int getSerializedSize() {
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.i(1, this.ctype_.getNumber());
        }

        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.packed_);
        }

        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.i(4, this.jtype_.getNumber());
        }

        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.i(6, this.jstype_.getNumber());
        }

        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(5, this.lazy_);
        }

        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBoolSize(3, this.deprecated_);
        }

        if ((this.bitField0_ & 64) == 64) {
            // This call may convert a String key to bytes and keep them, and the later write
            // reuses those bytes.
            size += CodedOutputStream.b(9, this.getExperimentalMapKeyAsBytes());
        }

        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBoolSize(10, this.weak_);
        }

        int i;
        if (this.upgradedOption_ != null) {
            for(i = 0; i < this.upgradedOption_.size(); ++i) {
                size += CodedOutputStream.e(11, (fs)this.upgradedOption_.get(i));
            }
        }

        if (this.uninterpretedOption_ != null) {
            for(i = 0; i < this.uninterpretedOption_.size(); ++i) {
                size += CodedOutputStream.e(999, (fs)this.uninterpretedOption_.get(i));
            }
        }

        size += this.extensionsSerializedSize() + this.getUnknownFields().getSerializedSize();
        this.cachedSize = size;
        return size;
    }

    public final MutableDescriptorProtos$UninterpretedOption getUninterpretedOption(final int index) {
        return (MutableDescriptorProtos$UninterpretedOption)this.uninterpretedOption_.get(index);
    }

    /**
     * Null counts as zero entries, so loops such as the one in isInitialized need no null check.
     */
    public final int getUninterpretedOptionCount() {
        return this.uninterpretedOption_ == null ? 0 : this.uninterpretedOption_.size();
    }

    /**
     * Returns a read-only view over the live list, so later additions still show through it;
     * returns an empty list when nothing was ever added.
     */
    public final List getUninterpretedOptionList() {
        return this.uninterpretedOption_ == null ? Collections.emptyList() : Collections.unmodifiableList(this.uninterpretedOption_);
    }

    public final MutableDescriptorProtos$FieldOptions$UpgradedOption getUpgradedOption(final int index) {
        return (MutableDescriptorProtos$FieldOptions$UpgradedOption)this.upgradedOption_.get(index);
    }

    public final int getUpgradedOptionCount() {
        return this.upgradedOption_ == null ? 0 : this.upgradedOption_.size();
    }

    public final List getUpgradedOptionList() {
        return this.upgradedOption_ == null ? Collections.emptyList() : Collections.unmodifiableList(this.upgradedOption_);
    }

    public final boolean getWeak() {
        return this.weak_;
    }

    /**
     * Presence comes from bitField0_ alone, so a field set explicitly to its default value still
     * reports true.
     */
    public final boolean hasCtype() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasDeprecated() {
        return (this.bitField0_ & 32) == 32;
    }

    public final boolean hasExperimentalMapKey() {
        return (this.bitField0_ & 64) == 64;
    }

    public final boolean hasJstype() {
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean hasJtype() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasLazy() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean hasPacked() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasWeak() {
        return (this.bitField0_ & 128) == 128;
    }

    protected final et internalGetFieldAccessorTable() {
        return MutableDescriptorProtos.z.a(MutableDescriptorProtos$FieldOptions.class);
    }

    /**
     * The immutable counterpart is looked up by class name on the first call only; later calls
     * return the stored reference.
     */
    protected final fq internalImmutableDefault() {
        if (immutableDefault == null) {
            immutableDefault = internalImmutableDefault("com.google.protobuf.DescriptorProtos$FieldOptions");
        }

        return immutableDefault;
    }

    /**
     * Only the uninterpreted options and the extensions are checked; singular fields and upgraded
     * options never affect the result. The loop stops at the first uninitialized element.
     */
    public final boolean isInitialized() {
        for(int i = 0; i < this.getUninterpretedOptionCount(); ++i) {
            if (!this.getUninterpretedOption(i).isInitialized()) {
                return false;
            }
        }

        return this.extensionsAreInitialized();
    }

    /**
     * Copies only the fields whose presence bit is set in other, through the setters so this
     * message's bits get set too. Repeated lists are appended to, not replaced.
     */
    public final MutableDescriptorProtos$FieldOptions mergeFrom(final MutableDescriptorProtos$FieldOptions other) {
        this.assertMutable();
        if (other != getDefaultInstance()) {
            if (other.hasCtype()) {
                this.setCtype(other.getCtype());
            }

            if (other.hasPacked()) {
                this.setPacked(other.getPacked());
            }

            if (other.hasDeprecated()) {
                this.setDeprecated(other.getDeprecated());
            }

            if (other.hasJtype()) {
                this.setJtype(other.getJtype());
            }

            if (other.hasLazy()) {
                this.setLazy(other.getLazy());
            }

            if (other.hasJstype()) {
                this.setJstype(other.getJstype());
            }

            Object obj;
            if (other.hasExperimentalMapKey()) {
                // The key is copied directly rather than through a setter, so its stored form is
                // kept: a String reference is shared as it is, while a byte array is copied with
                // Arrays.copyOf so the two messages never share one mutable array.
                this.bitField0_ |= 64;
                obj = other.experimentalMapKey_;
                if (obj instanceof String) {
                    this.experimentalMapKey_ = obj;
                } else {
                    byte[] b = (byte[])((byte[])obj);
                    this.experimentalMapKey_ = Arrays.copyOf(b, b.length);
                }
            }

            if (other.hasWeak()) {
                this.setWeak(other.getWeak());
            }

            // Skips a null or empty source list, so this message's list stays null when there is
            // nothing to add.
            if (other.upgradedOption_ != null && !other.upgradedOption_.isEmpty()) {
                this.ensureUpgradedOptionInitialized();
                g.addAll(other.upgradedOption_, this.upgradedOption_);
            }

            if (other.uninterpretedOption_ != null && !other.uninterpretedOption_.isEmpty()) {
                this.ensureUninterpretedOptionInitialized();
                g.addAll(other.uninterpretedOption_, this.uninterpretedOption_);
            }

            // Extensions and unknown fields are merged last, after all known fields.
            this.mergeExtensionFields(other);
            this.mergeUnknownFields(other.getUnknownFields());
        }

        return this;
    }

    /**
     * Uses the typed overload when other is this class; any other message type goes through the
     * superclass merge.
     */
    public final MutableDescriptorProtos$FieldOptions mergeFrom(final gl other) {
        this.assertMutable();
        MutableDescriptorProtos$FieldOptions merged = other instanceof MutableDescriptorProtos$FieldOptions ? this.mergeFrom((MutableDescriptorProtos$FieldOptions)other) : (MutableDescriptorProtos$FieldOptions)super.mergeFrom(other);
        return merged;
    }

    /**
     * Reads tags until tag 0, or until parseUnknownField returns false. Returns false on
     * IOException instead of throwing; fields read before the failure stay set, but the unknown
     * fields gathered so far are not stored.
     */
    public final boolean mergePartialFrom(final n input, final dm extensionRegistry) {
        this.assertMutable();

        try {
            boolean done = false;
            // Starts from the current unknown fields, so the ones already on this message survive
            // the parse.
            hq unknownFields = ho.a(this.getUnknownFields());

            while(!done) {
                int tag = input.a();
                MutableDescriptorProtos$FieldOptions$CType value;
                int rawValue;
                // Unrecognized enum values are kept as unknown varint fields
                switch(tag) {
                case 0:
                    done = true;
                    break;
                // Each tag is the field number shifted left three bits, plus the wire type: 8 = 1
                // << 3 | 0, field 1 as a varint.
                case 8:
                    rawValue = input.o();
                    value = MutableDescriptorProtos$FieldOptions$CType.valueOf(rawValue);
                    // An unrecognized number leaves ctype_ and its bit unchanged, and is recorded
                    // under field number 1, not under the tag 8.
                    if (value == null) {
                        unknownFields.a(1, rawValue);
                    } else {
                        this.bitField0_ |= 1;
                        this.ctype_ = value;
                    }
                    break;
                case 16:
                    this.bitField0_ |= 2;
                    this.packed_ = input.j();
                    break;
                case 24:
                    this.bitField0_ |= 32;
                    this.deprecated_ = input.j();
                    break;
                case 32:
                    rawValue = input.o();
                    MutableDescriptorProtos$FieldOptions$JType jtypeValue = MutableDescriptorProtos$FieldOptions$JType.valueOf(rawValue);
                    if (jtypeValue == null) {
                        unknownFields.a(4, rawValue);
                    } else {
                        this.bitField0_ |= 4;
                        this.jtype_ = jtypeValue;
                    }
                    break;
                case 40:
                    this.bitField0_ |= 16;
                    this.lazy_ = input.j();
                    break;
                case 48:
                    rawValue = input.o();
                    MutableDescriptorProtos$FieldOptions$JSType jstypeValue = MutableDescriptorProtos$FieldOptions$JSType.valueOf(rawValue);
                    if (jstypeValue == null) {
                        unknownFields.a(6, rawValue);
                    } else {
                        this.bitField0_ |= 8;
                        this.jstype_ = jstypeValue;
                    }
                    break;
                // 74 = 9 << 3 | 2, the length-delimited key. The value read is stored in the
                // Object field, and the getters convert it when asked.
                case 74:
                    this.bitField0_ |= 64;
                    this.experimentalMapKey_ = input.m();
                    break;
                case 80:
                    this.bitField0_ |= 128;
                    this.weak_ = input.j();
                    break;
                // 90 = 11 << 3 | 2; a new element is appended first and then filled from the input
                // in place.
                case 90:
                    input.a(this.addUpgradedOption(), extensionRegistry);
                    break;
                // 7994 = 999 << 3 | 2, an uninterpreted option, handled the same way as upgraded
                // options.
                case 7994:
                    input.a(this.addUninterpretedOption(), extensionRegistry);
                    break;
                // Any other tag goes to parseUnknownField with the builder and the registry; a
                // false result ends the loop.
                default:
                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }

            // Reached only when the loop ends without an exception.
            this.setUnknownFields(unknownFields.a());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public final MutableDescriptorProtos$FieldOptions newMessageForType() {
        return new MutableDescriptorProtos$FieldOptions();
    }

    /**
     * assertMutable runs first, and null is rejected before the presence bit changes, so a failed
     * call leaves the fields untouched.
     */
    public final MutableDescriptorProtos$FieldOptions setCtype(final MutableDescriptorProtos$FieldOptions$CType value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 1;
            this.ctype_ = value;
            return this;
        }
    }

    /**
     * Booleans need no null check; setting false still marks the field present, so it is
     * serialized.
     */
    public final MutableDescriptorProtos$FieldOptions setDeprecated(final boolean value) {
        this.assertMutable();
        this.bitField0_ |= 32;
        this.deprecated_ = value;
        return this;
    }

    /**
     * The String replaces any cached byte form, and bytes are produced again on the next
     * getExperimentalMapKeyAsBytes call.
     */
    public final MutableDescriptorProtos$FieldOptions setExperimentalMapKey(final String value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 64;
            this.experimentalMapKey_ = value;
            return this;
        }
    }

    /**
     * Stores the caller's array without copying, so later changes to that array change the key;
     * the bytes are not checked here.
     */
    public final MutableDescriptorProtos$FieldOptions setExperimentalMapKeyAsBytes(final byte[] value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 64;
            this.experimentalMapKey_ = value;
            return this;
        }
    }

    public final MutableDescriptorProtos$FieldOptions setJstype(final MutableDescriptorProtos$FieldOptions$JSType value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 8;
            this.jstype_ = value;
            return this;
        }
    }

    public final MutableDescriptorProtos$FieldOptions setJtype(final MutableDescriptorProtos$FieldOptions$JType value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 4;
            this.jtype_ = value;
            return this;
        }
    }

    public final MutableDescriptorProtos$FieldOptions setLazy(final boolean value) {
        this.assertMutable();
        this.bitField0_ |= 16;
        this.lazy_ = value;
        return this;
    }

    public final MutableDescriptorProtos$FieldOptions setPacked(final boolean value) {
        this.assertMutable();
        this.bitField0_ |= 2;
        this.packed_ = value;
        return this;
    }

    /**
     * Replaces an existing entry only; List.set does not grow the list, so index must already be
     * within it.
     */
    public final MutableDescriptorProtos$FieldOptions setUninterpretedOption(final int index, final MutableDescriptorProtos$UninterpretedOption value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.ensureUninterpretedOptionInitialized();
            this.uninterpretedOption_.set(index, value);
            return this;
        }
    }

    public final MutableDescriptorProtos$FieldOptions setUpgradedOption(final int index, final MutableDescriptorProtos$FieldOptions$UpgradedOption value) {
        this.assertMutable();
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.ensureUpgradedOptionInitialized();
            this.upgradedOption_.set(index, value);
            return this;
        }
    }

    public final MutableDescriptorProtos$FieldOptions setWeak(final boolean value) {
        this.assertMutable();
        this.bitField0_ |= 128;
        this.weak_ = value;
        return this;
    }

    /**
     * Java serialization goes through the superclass's replacement object.
     */
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Writes in field-number order, while getSerializedSize adds in presence-bit order; the totals
     * match. If output.c() gives 10 before and 42 after, calculatedSize is 32, and getCachedSize()
     * must also be 32.
     */
    public final void writeToWithCachedSizes(final CodedOutputStream output) throws IOException {
        int originalBufferPos = output.c();
        es extensionWriter = this.newExtensionWriter();
        if ((this.bitField0_ & 1) == 1) {
            output.d(1, this.ctype_.getNumber());
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.packed_);
        }

        if ((this.bitField0_ & 32) == 32) {
            output.writeBool(3, this.deprecated_);
        }

        if ((this.bitField0_ & 4) == 4) {
            output.d(4, this.jtype_.getNumber());
        }

        if ((this.bitField0_ & 16) == 16) {
            output.writeBool(5, this.lazy_);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.d(6, this.jstype_.getNumber());
        }

        if ((this.bitField0_ & 64) == 64) {
            output.a(9, this.getExperimentalMapKeyAsBytes());
        }

        if ((this.bitField0_ & 128) == 128) {
            output.writeBool(10, this.weak_);
        }

        int i;
        if (this.upgradedOption_ != null) {
            for(i = 0; i < this.upgradedOption_.size(); ++i) {
                output.a(11, (gm)this.upgradedOption_.get(i));
            }
        }

        if (this.uninterpretedOption_ != null) {
            for(i = 0; i < this.uninterpretedOption_.size(); ++i) {
                output.a(999, (gm)this.uninterpretedOption_.get(i));
            }
        }

        // Writes every extension with a field number below 2^29
        extensionWriter.a(536870912, output);
        // Unknown fields are written last, after extensions.
        this.getUnknownFields().writeTo(output);
        int totalBytesWritten = output.c();
        int calculatedSize = totalBytesWritten - originalBufferPos;
        if (this.getCachedSize() != calculatedSize) {
            throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
    }

    static {
        // Order matters here: fields are set before makeImmutable freezes the instance, and PARSER
        // is built only once the default exists.
        defaultInstance = new MutableDescriptorProtos$FieldOptions(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = g.internalNewParserForType(defaultInstance);
    }
}
