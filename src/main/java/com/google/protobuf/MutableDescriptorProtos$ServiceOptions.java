/*
 * Holds the options of a service definition as a mutable message. It has three optional scalar
 * fields whose presence is tracked in bitField0_, a lazily created list of uninterpreted options,
 * and extensions and unknown fields handled through the superclass. Values enter through the
 * setters, mergeFrom, or mergePartialFrom, which reads tags from a stream, and they leave through
 * getSerializedSize and writeToWithCachedSizes. getSerializedSize stores its total in cachedSize,
 * and writeToWithCachedSizes checks the bytes it wrote against that total, so a size call must
 * come first with no change in between. Each setter, adder, clear and merge method calls
 * assertMutable before touching state.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MutableDescriptorProtos$ServiceOptions extends GeneratedMutableMessage.ExtendableMutableMessage implements gl {
    public static final int DEPRECATED_FIELD_NUMBER = 33;
    public static final int FAILURE_DETECTION_DELAY_FIELD_NUMBER = 16;
    public static final int MULTICAST_STUB_FIELD_NUMBER = 20;
    public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits are 1 for multicastStub, 2 for failureDetectionDelay and 4 for deprecated; the
     * uninterpreted option list has no bit.
     */
    private int bitField0_;
    private boolean deprecated;
    /**
     * -1.0 is the value reported while the field is absent, and both clear and
     * clearFailureDetectionDelay restore it.
     */
    private double failureDetectionDelay = -1.0d;
    private boolean multicastStub;
    /**
     * Stays null until the first add or mutable access; the count, list view, size and write code
     * all treat null as an empty list.
     */
    private List<MutableDescriptorProtos$UninterpretedOption> uninterpretedOption = null;
    /**
     * Filled on the first call to internalImmutableDefault and reused after that.
     */
    private static volatile fq immutableDefault = null;
    /**
     * Built through the boolean constructor, which skips initFields, so the static block below
     * finishes setting it up.
     */
    private static final MutableDescriptorProtos$ServiceOptions defaultInstance = new MutableDescriptorProtos$ServiceOptions(true);
    public static gn PARSER;

    static {
        // initFields is called here because the boolean constructor omits it, and the instance is
        // made immutable before PARSER is derived from it.
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = g.internalNewParserForType(defaultInstance);
    }

    /**
     * newMessage and newMessageForType both create instances through this constructor.
     */
    private MutableDescriptorProtos$ServiceOptions() {
        initFields();
    }

    /**
     * Creates the backing list only on demand, so a message with no uninterpreted options
     * allocates nothing.
     */
    private void ensureUninterpretedOptionInitialized() {
        if (this.uninterpretedOption == null) {
            this.uninterpretedOption = new ArrayList();
        }
    }

    public static MutableDescriptorProtos$ServiceOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static final cu getDescriptor() {
        return MutableDescriptorProtos.G;
    }

    private void initFields() {
    }

    public static MutableDescriptorProtos$ServiceOptions newMessage() {
        return new MutableDescriptorProtos$ServiceOptions();
    }

    public final MutableDescriptorProtos$ServiceOptions addAllUninterpretedOption(Iterable iterable) {
        assertMutable();
        // The list must exist before it is passed as the target of the bulk add, since a message
        // that had none still has to receive the elements.
        ensureUninterpretedOptionInitialized();
        g.addAll(iterable, this.uninterpretedOption);
        return this;
    }

    public final MutableDescriptorProtos$ServiceOptions addUninterpretedOption(MutableDescriptorProtos$UninterpretedOption uninterpretedOption) {
        assertMutable();
        // Null is rejected before the list is created, so a failed call leaves a null list
        // untouched.
        if (uninterpretedOption == null) {
            throw new NullPointerException();
        }
        ensureUninterpretedOptionInitialized();
        this.uninterpretedOption.add(uninterpretedOption);
        return this;
    }

    /**
     * Returns the new empty element itself so callers can fill it in place; mergePartialFrom
     * relies on this to parse straight into the list.
     */
    public final MutableDescriptorProtos$UninterpretedOption addUninterpretedOption() {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        MutableDescriptorProtos$UninterpretedOption newMessage = MutableDescriptorProtos$UninterpretedOption.newMessage();
        this.uninterpretedOption.add(newMessage);
        return newMessage;
    }

    @Override
    public final MutableDescriptorProtos$ServiceOptions clear() {
        assertMutable();
        super.clear();
        this.multicastStub = false;
        // Each presence bit is cleared with its complement mask, -2 being ~1, -3 being ~2 and -5
        // being ~4; for bitField0_ = 7 the three steps leave 6, then 4, then 0.
        this.bitField0_ &= -2;
        this.failureDetectionDelay = -1.0d;
        this.bitField0_ &= -3;
        this.deprecated = false;
        this.bitField0_ &= -5;
        // Dropping the reference instead of emptying the list leaves any list previously returned
        // by getMutableUninterpretedOptionList detached from this message.
        this.uninterpretedOption = null;
        return this;
    }

    public final MutableDescriptorProtos$ServiceOptions clearDeprecated() {
        assertMutable();
        this.bitField0_ &= -5;
        this.deprecated = false;
        return this;
    }

    public final MutableDescriptorProtos$ServiceOptions clearFailureDetectionDelay() {
        assertMutable();
        this.bitField0_ &= -3;
        this.failureDetectionDelay = -1.0d;
        return this;
    }

    public final MutableDescriptorProtos$ServiceOptions clearMulticastStub() {
        assertMutable();
        this.bitField0_ &= -2;
        this.multicastStub = false;
        return this;
    }

    public final MutableDescriptorProtos$ServiceOptions clearUninterpretedOption() {
        assertMutable();
        this.uninterpretedOption = null;
        return this;
    }

    @Override
    public final MutableDescriptorProtos$ServiceOptions clone() {
        // Copies by merging into a fresh instance, so only fields marked present, plus the list
        // elements, are carried over.
        return newMessageForType().mergeFrom(this);
    }

    @Override
    public final MutableDescriptorProtos$ServiceOptions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean getDeprecated() {
        return this.deprecated;
    }

    public final double getFailureDetectionDelay() {
        return this.failureDetectionDelay;
    }

    public final boolean getMulticastStub() {
        return this.multicastStub;
    }

    /**
     * There is no null guard, so while the list has never been created this throws
     * NullPointerException; check getUninterpretedOptionCount first.
     */
    public final MutableDescriptorProtos$UninterpretedOption getMutableUninterpretedOption(int i) {
        return this.uninterpretedOption.get(i);
    }

    /**
     * Returns the live backing list, so edits made through it change this message directly.
     */
    public final List getMutableUninterpretedOptionList() {
        assertMutable();
        ensureUninterpretedOptionInitialized();
        return this.uninterpretedOption;
    }

    @Override
    public final gn getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // size is 0 before this point, so the first present field's term is assigned rather than
        // added.
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.b(20, this.multicastStub);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(16, this.failureDetectionDelay);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(33, this.deprecated);
        }
        List<MutableDescriptorProtos$UninterpretedOption> list = this.uninterpretedOption;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                size += CodedOutputStream.e(999, (fs) this.uninterpretedOption.get(i));
            }
        }
        // The extension and unknown-field totals are added last, and the sum is saved in
        // cachedSize for writeToWithCachedSizes to compare against.
        int extensionsSerializedSize = extensionsSerializedSize() + size + getUnknownFields().getSerializedSize();
        this.cachedSize = extensionsSerializedSize;
        return extensionsSerializedSize;
    }

    /**
     * Same precondition as getMutableUninterpretedOption: the list must already hold an element at
     * index i.
     */
    public final MutableDescriptorProtos$UninterpretedOption getUninterpretedOption(int i) {
        return this.uninterpretedOption.get(i);
    }

    public final int getUninterpretedOptionCount() {
        List<MutableDescriptorProtos$UninterpretedOption> list = this.uninterpretedOption;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final List<MutableDescriptorProtos$UninterpretedOption> getUninterpretedOptionList() {
        List<MutableDescriptorProtos$UninterpretedOption> list = this.uninterpretedOption;
        if (list == null) {
            return Collections.emptyList();
        }
        // A read-only view over the live list, so later adds show through it but callers cannot
        // modify the message with it.
        return Collections.unmodifiableList(list);
    }

    public final boolean hasDeprecated() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasFailureDetectionDelay() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasMulticastStub() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final et internalGetFieldAccessorTable() {
        return MutableDescriptorProtos.H.a(MutableDescriptorProtos$ServiceOptions.class);
    }

    @Override
    protected final fq internalImmutableDefault() {
        // Computed from the immutable type's full name on first use, then shared by all instances
        // through the static field.
        if (immutableDefault == null) {
            immutableDefault = internalImmutableDefault("com.google.protobuf.DescriptorProtos$ServiceOptions");
        }
        return immutableDefault;
    }

    @Override
    public final boolean isInitialized() {
        // The message counts as initialized only if every uninterpreted option is and the
        // extensions are; the scalar fields have no required check.
        for (int i = 0; i < getUninterpretedOptionCount(); i++) {
            if (!getUninterpretedOption(i).isInitialized()) {
                return false;
            }
        }
        return extensionsAreInitialized();
    }

    public final MutableDescriptorProtos$ServiceOptions mergeFrom(MutableDescriptorProtos$ServiceOptions serviceOptions) {
        assertMutable();
        // Identity comparison with the default instance, so merging it is a no-op.
        if (serviceOptions != getDefaultInstance()) {
            // Only fields whose presence bit is set in the source are copied, each through its
            // setter so the bit gets set here as well.
            if (serviceOptions.hasFailureDetectionDelay()) {
                setFailureDetectionDelay(serviceOptions.getFailureDetectionDelay());
            }
            if (serviceOptions.hasMulticastStub()) {
                setMulticastStub(serviceOptions.getMulticastStub());
            }
            if (serviceOptions.hasDeprecated()) {
                setDeprecated(serviceOptions.getDeprecated());
            }
            // Source elements are appended after this message's own and never replace them; an
            // empty or null source list creates no list here.
            if (serviceOptions.uninterpretedOption != null && !serviceOptions.uninterpretedOption.isEmpty()) {
                ensureUninterpretedOptionInitialized();
                g.addAll(serviceOptions.uninterpretedOption, this.uninterpretedOption);
            }
            mergeExtensionFields(serviceOptions);
            mergeUnknownFields(serviceOptions.getUnknownFields());
        }
        return this;
    }

    @Override
    public final MutableDescriptorProtos$ServiceOptions mergeFrom(gl message) {
        assertMutable();
        // A source of the same type takes the field-by-field path, and any other message falls
        // back to the superclass merge.
        return message instanceof MutableDescriptorProtos$ServiceOptions ? mergeFrom((MutableDescriptorProtos$ServiceOptions) message) : (MutableDescriptorProtos$ServiceOptions) super.mergeFrom(message);
    }

    @Override
    public final boolean mergePartialFrom(n input, dm extensionRegistry) {
        // Reading failures are reported through the false return value instead of a thrown
        // exception.
        boolean success = true;
        assertMutable();
        try {
            if (false) {
                throw (IOException) null;
            }
            // The unknown-field builder starts from the current unknown fields, so data kept from
            // earlier merges is preserved.
            hq unknownFields = ho.a(getUnknownFields());
            boolean done = false;
            // Tags: 129 = field 16 (double), 160 = field 20, 264 = field 33 (bool), 7994 = field 999 (message)
            while (!done) {
                // Each tag is the field number shifted left three bits, plus the wire type:
                // 16<<3|1 = 129, 20<<3|0 = 160, 33<<3|0 = 264 and 999<<3|2 = 7994.
                int tag = input.a();
                // A tag of 0 ends the loop, and so does parseUnknownField returning false.
                if (tag != 0) {
                    if (tag == 129) {
                        this.bitField0_ |= 2;
                        this.failureDetectionDelay = input.c();
                    } else if (tag == 160) {
                        this.bitField0_ |= 1;
                        this.multicastStub = input.j();
                    } else if (tag == 264) {
                        this.bitField0_ |= 4;
                        this.deprecated = input.j();
                    } else if (tag == 7994) {
                        // Each occurrence of field 999 parses into a freshly appended element, so
                        // repeated entries build up in stream order.
                        input.a(addUninterpretedOption(), extensionRegistry);
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
            // Reached only when the loop completes; after an IOException the collected unknown
            // fields are not stored, while known fields already read stay set.
            setUnknownFields(unknownFields.a());
        } catch (IOException e) {
            success = false;
        }
        return success;
    }

    @Override
    public final MutableDescriptorProtos$ServiceOptions newMessageForType() {
        return new MutableDescriptorProtos$ServiceOptions();
    }

    public final MutableDescriptorProtos$ServiceOptions setDeprecated(boolean value) {
        assertMutable();
        // Setting the presence bit along with the value means even false is written by
        // writeToWithCachedSizes.
        this.bitField0_ |= 4;
        this.deprecated = value;
        return this;
    }

    public final MutableDescriptorProtos$ServiceOptions setFailureDetectionDelay(double value) {
        assertMutable();
        // Any double is accepted, including -1.0, because presence is recorded by the bit and not
        // by the value.
        this.bitField0_ |= 2;
        this.failureDetectionDelay = value;
        return this;
    }

    public final MutableDescriptorProtos$ServiceOptions setMulticastStub(boolean value) {
        assertMutable();
        this.bitField0_ |= 1;
        this.multicastStub = value;
        return this;
    }

    /**
     * Replaces the element at i, which must be below the current count or ArrayList.set throws
     * IndexOutOfBoundsException; a never-created list becomes an empty one first, so that case
     * throws too.
     */
    public final MutableDescriptorProtos$ServiceOptions setUninterpretedOption(int i, MutableDescriptorProtos$UninterpretedOption uninterpretedOption) {
        assertMutable();
        if (uninterpretedOption == null) {
            throw new NullPointerException();
        }
        ensureUninterpretedOptionInitialized();
        this.uninterpretedOption.set(i, uninterpretedOption);
        return this;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeToWithCachedSizes(CodedOutputStream codedOutputStream) throws IOException {
        // The start and end positions bracket everything this call writes, and their difference is
        // compared with the cached size.
        int start = codedOutputStream.c();
        es newExtensionWriter = newExtensionWriter();
        // Fields go out in ascending field-number order, 16, then 20, then 33, then 999, followed
        // by extensions and unknown fields.
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.a(16, this.failureDetectionDelay);
        }
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.a(20, this.multicastStub);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.a(33, this.deprecated);
        }
        List<MutableDescriptorProtos$UninterpretedOption> list = this.uninterpretedOption;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                codedOutputStream.a(999, (gm) this.uninterpretedOption.get(i));
            }
        }
        // Writes all extensions with field numbers below 536870912
        newExtensionWriter.a(536870912, codedOutputStream);
        getUnknownFields().writeTo(codedOutputStream);
        int end = codedOutputStream.c();
        if (getCachedSize() != end - start) {
            throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
    }

    /**
     * Skips initFields; only the static default instance is built this way, and the static block
     * calls initFields for it.
     */
    private MutableDescriptorProtos$ServiceOptions(boolean z) {
    }
}
