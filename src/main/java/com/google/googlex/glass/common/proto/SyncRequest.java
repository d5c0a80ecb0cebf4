/*
 * Holds one sync request as a protocol-buffer message: an optional select, repeated
 * insert-replace-on-conflict, update and delete entries, a device id, and a supports-user-actions
 * flag. Bytes are decoded through PARSER into the stream constructor, which reads tags until the
 * input ends. That constructor records which singular fields were seen in bitField0_ and then
 * freezes the repeated lists. getSerializedSize and writeTo emit fields in ascending field-number
 * order, and only the singular fields whose presence bit is set. isInitialized requires the device
 * id and all update entries to be initialized. Builders come from newBuilder or toBuilder.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are never changed by callers once built, so the size and initialization checks can be
 * cached in the memoized fields.
 */
public final class SyncRequest extends GeneratedMessage
        implements SyncRequestOrBuilder {
    public static final int DELETE_FIELD_NUMBER = 4;
    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    public static final int INSERT_REPLACE_ON_CONFLICT_FIELD_NUMBER = 2;
    public static final int SELECT_FIELD_NUMBER = 1;
    public static final int SUPPORTS_USER_ACTIONS_FIELD_NUMBER = 9;
    public static final int UPDATE_FIELD_NUMBER = 3;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser and casts
     * its result.
     */
    public static Parser<SyncRequest> PARSER = new SyncRequestParser();
    /**
     * Filled lazily by internalMutableDefault; starts as null.
     */
    private static volatile com.google.protobuf.gl mutableDefault;
    /**
     * Built with the no-argument-data constructor, then given default field values by initFields
     * in the static block below, which runs after this initializer.
     */
    private static final SyncRequest defaultInstance = new SyncRequest(true);
    private static final long serialVersionUID = 0L;
    /**
     * -1 means not yet computed, 0 means not initialized, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the wire size has not been computed yet; any other value is reused by
     * getSerializedSize.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits for the singular fields: 1 is select, 2 is deviceId, 4 is supportsUserActions.
     * Repeated fields have no bit; an empty list means absent.
     */
    int bitField0_;
    List<InsertReplaceOnConflict> insertReplaceOnConflict_;
    List<Update> update_;
    List<Delete> delete_;
    /**
     * Holds either a String or a ByteString; the two getters convert between them and cache the
     * converted form.
     */
    Object deviceId_;
    Select select_;
    boolean supportsUserActions_;

    static {
        // Ensures defaults such as the empty lists and the default Select exist before the shared
        // instance is handed out.
        mutableDefault = null;
        defaultInstance.initFields();
    }

    /**
     * Only the unknown fields are taken from the builder here, and both memo caches start at -1 so
     * they are computed on first use.
     */
    SyncRequest(GeneratedMessage.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Parses one message straight from a stream. Defaults are set first, so any field absent from
     * the input keeps its initFields value.
     */
    SyncRequest(CodedInputStream codedInputStream, ExtensionRegistryLite
            extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Set when the input ends (tag 0) or when an unknown-field handler reports a group end,
        // which stops the loop.
        boolean z = false;
        initFields();
        // bits of the repeated fields whose mutable lists were created while parsing
        int i = 0;
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!z) {
                // Each tag is field number shifted left by 3, OR wire type: 1<<3|2 is 10, 2→18,
                // 3→26, 4→34, 5→42 (all length-delimited), and 9<<3|0 is 72 (varint).
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        z = true;
                        break;
                    case 10:
                        // A select seen twice is merged, not replaced: the earlier value becomes a
                        // builder, the new one is merged into it, and the result is stored.
                        SelectBuilder toBuilder = (this.bitField0_ & 1) == 1 ? this.select_.toBuilder() : null;
                        this.select_ = codedInputStream.readMessage(Select.PARSER, extensionRegistry);
                        if (toBuilder != null) {
                            toBuilder.mergeFrom(this.select_);
                            this.select_ = toBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        // The first entry replaces the shared empty default with a fresh
                        // ArrayList; later entries append to it, keeping wire order.
                        if ((i & 2) != 2) {
                            this.insertReplaceOnConflict_ = new ArrayList<>();
                            i |= 2;
                        }
                        this.insertReplaceOnConflict_.add(codedInputStream.readMessage(InsertReplaceOnConflict
                                .PARSER, extensionRegistry));
                        break;
                    case 26:
                        if ((i & 4) != 4) {
                            this.update_ = new ArrayList<>();
                            i |= 4;
                        }
                        this.update_.add(codedInputStream.readMessage(Update.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((i & 8) != 8) {
                            this.delete_ = new ArrayList<>();
                            i |= 8;
                        }
                        this.delete_.add(codedInputStream.readMessage(Delete.PARSER, extensionRegistry));
                        break;
                    case 42:
                        // Kept as raw bytes; conversion to a String is deferred until getDeviceId
                        // is called.
                        this.bitField0_ |= 2;
                        this.deviceId_ = codedInputStream.readBytes();
                        break;
                    case 72:
                        // Any nonzero varint reads as true.
                        this.bitField0_ |= 4;
                        this.supportsUserActions_ = codedInputStream.readBool();
                        break;
                    // Unrecognized fields are kept in newBuilder so they are written back out by
                    // writeTo unchanged.
                    default:
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistry, readTag)) {
                            z = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partially parsed message to the exception so a caller can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers only see InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike; only lists created during this parse are
            // wrapped, since the defaults are already immutable.
            if ((i & 2) == 2) {
                this.insertReplaceOnConflict_ = Collections.unmodifiableList(this.insertReplaceOnConflict_);
            }
            if ((i & 4) == 4) {
                this.update_ = Collections.unmodifiableList(this.update_);
            }
            if ((i & 8) == 8) {
                this.delete_ = Collections.unmodifiableList(this.delete_);
            }
            // Must run in finally because unknownFields is final and has to be assigned on every
            // path out of the constructor.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used only for the default instance; the boolean argument is ignored.
     */
    private SyncRequest(boolean z) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static SyncRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return SyncProto.descriptor;
    }

    /**
     * Sets the values reported when a field is absent: an empty device id, false for the flag,
     * empty lists and the default Select.
     */
    private void initFields() {
        this.select_ = Select.getDefaultInstance();
        this.insertReplaceOnConflict_ = Collections.emptyList();
        this.update_ = Collections.emptyList();
        this.delete_ = Collections.emptyList();
        this.deviceId_ = "";
        this.supportsUserActions_ = false;
    }

    public static SyncRequestBuilder newBuilder() {
        return SyncRequestBuilder.create();
    }

    public static SyncRequestBuilder newBuilder(SyncRequest syncRequest) {
        return newBuilder().mergeFrom(syncRequest);
    }

    /**
     * The delimited forms first read a varint length, then parse exactly that many bytes, so
     * several messages can share one stream.
     */
    public static SyncRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseDelimitedFrom(inputStream);
    }

    public static SyncRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite
            extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static SyncRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(byteString);
    }

    public static SyncRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static SyncRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(codedInputStream);
    }

    public static SyncRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite
            extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(codedInputStream, extensionRegistry);
    }

    public static SyncRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(inputStream);
    }

    public static SyncRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static SyncRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(bArr);
    }

    public static SyncRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return (SyncRequest) PARSER.parseFrom(bArr, extensionRegistry);
    }

    @Override
    public final SyncRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Index access goes straight to the list, so an index outside 0 to count-1 throws
     * IndexOutOfBoundsException.
     */
    public final Delete getDelete(int i) {
        return this.delete_.get(i);
    }

    public final int getDeleteCount() {
        return this.delete_.size();
    }

    /**
     * After stream parsing, this is an unmodifiable wrapper or the shared empty list, so it cannot
     * be used to change the message.
     */
    public final List<Delete> getDeleteList() {
        return this.delete_;
    }

    public final DeleteOrBuilder getDeleteOrBuilder(int i) {
        return this.delete_.get(i);
    }

    public final List<? extends DeleteOrBuilder> getDeleteOrBuilderList() {
        return this.delete_;
    }

    /**
     * Returns the cached String directly; otherwise the bytes are decoded as UTF-8 on each call.
     */
    public final String getDeviceId() {
        Object obj = this.deviceId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // Only valid UTF-8 is cached, so invalid bytes stay as the original ByteString and
        // getDeviceIdBytes returns them unchanged.
        if (byteString.isValidUtf8()) {
            this.deviceId_ = stringUtf8;
        }
        return stringUtf8;
    }

    public final ByteString getDeviceIdBytes() {
        Object obj = this.deviceId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        // Encodes the String once and caches the ByteString, so repeated size and write calls do
        // not re-encode it.
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.deviceId_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final InsertReplaceOnConflict getInsertReplaceOnConflict(int i) {
        return this.insertReplaceOnConflict_.get(i);
    }

    public final int getInsertReplaceOnConflictCount() {
        return this.insertReplaceOnConflict_.size();
    }

    public final List<InsertReplaceOnConflict> getInsertReplaceOnConflictList() {
        return this.insertReplaceOnConflict_;
    }

    public final InsertReplaceOnConflictOrBuilder getInsertReplaceOnConflictOrBuilder(int i) {
        return this.insertReplaceOnConflict_.get(i);
    }

    public final List<? extends InsertReplaceOnConflictOrBuilder> getInsertReplaceOnConflictOrBuilderList() {
        return this.insertReplaceOnConflict_;
    }

    @Override
    public final Parser<SyncRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the default Select when none was set; use hasSelect to tell the two cases apart.
     */
    public final Select getSelect() {
        return this.select_;
    }

    public final SelectOrBuilder getSelectOrBuilder() {
        return this.select_;
    }

    @Override
    public final int getSerializedSize() {
        // The memoized size is returned without rechecking fields, which relies on the message not
        // changing after construction.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        // For example, a select whose own size is 3 bytes adds 1 tag byte, 1 length byte and 3
        // bytes, which is 5.
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeMessageSize(1, this.select_);
        }
        int i2;
        // Each repeated entry pays its own tag and length prefix, so three updates of 2 bytes each
        // add 3 × (1 + 1 + 2) = 12.
        for (i2 = 0; i2 < this.insertReplaceOnConflict_.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(2, (MessageLite) this.insertReplaceOnConflict_.get(i2));
        }
        for (i2 = 0; i2 < this.update_.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(3, (MessageLite) this.update_.get(i2));
        }
        for (i2 = 0; i2 < this.delete_.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(4, (MessageLite) this.delete_.get(i2));
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(5, getDeviceIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            // A set flag always costs 2 bytes: one for tag 72 and one for the 0 or 1 value.
            i += CodedOutputStream.computeBoolSize(9, this.supportsUserActions_);
        }
        // Unknown fields kept from parsing are counted so the size matches what writeTo emits.
        i2 = i + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public final boolean getSupportsUserActions() {
        return this.supportsUserActions_;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    public final Update getUpdate(int i) {
        return (Update)this.update_.get(i);
    }
    
    public final int getUpdateCount() {
        return this.update_.size();
    }
    
    public final List<Update> getUpdateList() {
        return this.update_;
    }
    
    public final UpdateOrBuilder getUpdateOrBuilder(int i) {
        return (UpdateOrBuilder)this.update_.get(i);
    }
    
    public final List<? extends UpdateOrBuilder> getUpdateOrBuilderList() {
        return this.update_;
    }
    
    /**
     * Set only when field 5 was present; getDeviceId still returns an empty string when this is
     * false.
     */
    public final boolean hasDeviceId() {
        return (this.bitField0_ & 2) == 2;
    }
    
    public final boolean hasSelect() {
        return (this.bitField0_ & 1) == 1;
    }
    
    public final boolean hasSupportsUserActions() {
        return (this.bitField0_ & 4) == 4;
    }
    
    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return SyncProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SyncRequest.class, SyncRequestBuilder.class);
    }
    
    @Override
    protected final com.google.protobuf.gl internalMutableDefault() {
        // Fetched by class name through the superclass helper on first call, then reused from the
        // static field.
        if (mutableDefault == null) {
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableSync$SyncRequest");
        }
        return mutableDefault;
    }
    
    @Override
    public final boolean isInitialized() {
        // A cached result is returned at once; only the -1 state does the full check.
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                z = false;
            }
            return z;
        } else if (!hasDeviceId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            int i = 0;
            // Stops at the first update that is not initialized and caches false, so later calls
            // skip the loop.
            while (i < getUpdateCount()) {
                if (getUpdate(i).isInitialized()) {
                    i++;
                } else {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Reached with a device id and all updates initialized, including the case of no
            // updates at all.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }
    
    @Override
    public final SyncRequestBuilder newBuilderForType() {
        return newBuilder();
    }
    
    @Override
    protected final SyncRequestBuilder newBuilderForType(BuilderParent builderParent) {
        // Builds a builder tied to a parent, so changes in a nested builder can be reported up to
        // the enclosing builder.
        return new SyncRequestBuilder(builderParent);
    }
    
    /**
     * Produces a builder preloaded with a copy of this message's fields via mergeFrom.
     */
    @Override
    public final SyncRequestBuilder toBuilder() {
        return newBuilder(this);
    }
    
    /**
     * Java serialization is delegated to the superclass replacement object rather than writing
     * fields directly.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
    
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = 0;
        // The result is discarded; the call fills the size caches, including those of nested
        // messages reached through computeMessageSize.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeMessage(1, this.select_);
        }
        int i2;
        for (i2 = 0; i2 < this.insertReplaceOnConflict_.size(); i2++) {
            codedOutputStream.writeMessage(2, (MessageLite) this.insertReplaceOnConflict_.get(i2));
        }
        for (i2 = 0; i2 < this.update_.size(); i2++) {
            codedOutputStream.writeMessage(3, (MessageLite) this.update_.get(i2));
        }
        // Reuses i, which started at 0, to walk the delete list; the order still matches
        // getSerializedSize.
        while (i < this.delete_.size()) {
            codedOutputStream.writeMessage(4, (MessageLite) this.delete_.get(i));
            i++;
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(5, getDeviceIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBool(9, this.supportsUserActions_);
        }
        // Unknown fields go last, after all known fields in field-number order.
        getUnknownFields().writeTo(codedOutputStream);
    }
}
