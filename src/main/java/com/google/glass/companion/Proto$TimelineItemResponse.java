/*
 * Carries the reply for one timeline item as an immutable protobuf-lite message: an optional id
 * string in field 1 and an optional sync status enum in field 2. The static parse methods delegate
 * to PARSER. The stream constructor reads the tags, sets bit 0x1 for the id, and sets bit 0x2 only
 * when the enum number maps to a known TimelineItem$SyncStatus. Until then, syncStatus_ keeps the
 * NOT_SYNCED value from initFields. The id moves lazily between String and ByteString, and writeTo
 * and getSerializedSize emit only the fields whose has-bits are set.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem$SyncStatus;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Proto$TimelineItemResponse
extends GeneratedMessageLite
implements TimelineItemResponseOrBuilder {
    /**
     * Shared empty instance. After initFields its id is "", its status is NOT_SYNCED, and
     * bitField0_ is 0, so it serializes to zero bytes.
     */
    private static final Proto$TimelineItemResponse defaultInstance;
    private static volatile MutableMessageLite mutableDefault;
    public static Parser PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SYNC_STATUS_FIELD_NUMBER = 2;
    private static final long serialVersionUID;
    /**
     * Has-bits: 0x1 is the id and 0x2 the sync status. getSyncStatus ignores this field, so
     * callers need hasSyncStatus to tell a real NOT_SYNCED from the default.
     */
    int bitField0_;
    /**
     * -1 means not computed yet. Set once by getSerializedSize and never cleared, which holds
     * because the fields do not change after construction.
     */
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    /**
     * Either a String or a ByteString. getId and getIdBytes swap the stored form to match what was
     * last asked for.
     */
    Object id_;
    /**
     * Never null after initFields, so writeTo and getSerializedSize can call getNumber on it
     * whenever bit 0x2 is set.
     */
    TimelineItem$SyncStatus syncStatus_;

    static {
        PARSER = new TimelineItemResponseParser();
        serialVersionUID = 0L;
        mutableDefault = null;
        defaultInstance = new Proto$TimelineItemResponse(true);
        defaultInstance.initFields();
    }

    Proto$TimelineItemResponse(final GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    @Override
    public final Proto$TimelineItemResponse getDefaultInstanceForType() {
        return Proto$TimelineItemResponse.defaultInstance;
    }

    @Override
    protected final MutableMessageLite internalMutableDefault() {
        if (Proto$TimelineItemResponse.mutableDefault == null) {
            Proto$TimelineItemResponse.mutableDefault = this.internalMutableDefault("com.google.glass.companion.MutableProto$TimelineItemResponse");
        }
        return Proto$TimelineItemResponse.mutableDefault;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final Parser getParserForType() {
        return Proto$TimelineItemResponse.PARSER;
    }

    Proto$TimelineItemResponse(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Sets the defaults first. Fields absent from the input, or dropped as unknown enum
        // values, keep them.
        this.initFields();
        int done = 0;
        try {
            while (done == 0) {
                // A tag is the field number shifted left by 3, ORed with the wire type. 0 marks
                // the end of input.
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = 1;
                        continue;
                    }
                    // 10 = (1 << 3) | 2, meaning field 1 as length-delimited bytes. They are kept
                    // raw until getId decodes them.
                    case 10: {
                        this.bitField0_ |= 0x1;
                        this.id_ = input.readBytes();
                        continue;
                    }
                    // 16 = (2 << 3) | 0, meaning field 2 as a varint enum number.
                    case 16: {
                        // unknown enum numbers are skipped
                        final TimelineItem$SyncStatus status = TimelineItem$SyncStatus.valueOf(input.readEnum());
                        // On null, the number has already been read off the stream but is not
                        // kept. bit 0x2 stays clear and syncStatus_ keeps its prior value.
                        if (status != null) {
                            this.bitField0_ |= 0x2;
                            this.syncStatus_ = status;
                        }
                        continue;
                    }
                    default: {
                        // Other tags are handed to the library. A false result ends the loop.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = 1;
                        }
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Puts the half-built message on the exception before rethrowing.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException ex) {
            // Converts plain I/O failures into the protobuf exception type, carrying the partial
            // message.
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used only for the default instance, which gets initFields from the static block.
     */
    private Proto$TimelineItemResponse(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Proto$TimelineItemResponse getDefaultInstance() {
        return Proto$TimelineItemResponse.defaultInstance;
    }

    private void initFields() {
        this.id_ = "";
        this.syncStatus_ = TimelineItem$SyncStatus.NOT_SYNCED;
    }

    public final String getId() {
        final Object id_ = this.id_;
        if (id_ instanceof String) {
            return (String)id_;
        }
        final ByteString byteString = (ByteString)id_;
        final String utf8 = byteString.toStringUtf8();
        // The String is cached only when the bytes are valid UTF-8. Invalid input keeps the
        // ByteString, so getIdBytes still returns the original bytes, and getId decodes again on
        // each call with replacement characters.
        if (byteString.isValidUtf8()) {
            this.id_ = utf8;
        }
        return utf8;
    }

    public final ByteString getIdBytes() {
        final Object id_ = this.id_;
        if (id_ instanceof String) {
            // Encodes the String once and keeps the ByteString for later writes and size checks.
            final ByteString byteString = ByteString.copyFromUtf8((String)id_);
            this.id_ = byteString;
            return byteString;
        }
        return (ByteString)id_;
    }

    public final TimelineItem$SyncStatus getSyncStatus() {
        // Returns NOT_SYNCED when field 2 was absent or held an unknown number. Check
        // hasSyncStatus to tell this from a real NOT_SYNCED value.
        return this.syncStatus_;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final boolean hasSyncStatus() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // -1 means not yet known. With no required fields, the first call caches 1 and the answer
        // is always true.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final TimelineItemResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public static TimelineItemResponseBuilder newBuilder() {
        return TimelineItemResponseBuilder.create();
    }

    public static TimelineItemResponseBuilder newBuilder(final Proto$TimelineItemResponse proto$TimelineItemResponse) {
        // Begins with an empty builder and merges the given message into it.
        return newBuilder().mergeFrom(proto$TimelineItemResponse);
    }

    @Override
    public final TimelineItemResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    public static Proto$TimelineItemResponse parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(byteString);
    }

    public static Proto$TimelineItemResponse parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Proto$TimelineItemResponse parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(array);
    }

    public static Proto$TimelineItemResponse parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(array, extensionRegistryLite);
    }

    public static Proto$TimelineItemResponse parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(inputStream);
    }

    public static Proto$TimelineItemResponse parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Expects a varint byte length before the message itself.
     */
    public static Proto$TimelineItemResponse parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseDelimitedFrom(inputStream);
    }

    public static Proto$TimelineItemResponse parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static Proto$TimelineItemResponse parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(codedInputStream);
    }

    public static Proto$TimelineItemResponse parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$TimelineItemResponse)Proto$TimelineItemResponse.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fills the cached size before any output.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getIdBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            // Writes the enum's wire number, not its Java ordinal.
            codedOutputStream.writeEnum(2, this.syncStatus_.getNumber());
        }
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            // The id costs one tag byte, a varint length and its UTF-8 bytes. An id of "item7"
            // takes 1 + 1 + 5 = 7.
            n = (0 + CodedOutputStream.computeBytesSize(1, this.getIdBytes()));
        }
        int computeEnumSize = n;
        if ((this.bitField0_ & 0x2) == 0x2) {
            // One tag byte plus the varint of the number. Any number from 0 to 127 fits in one
            // byte, making the field 2 bytes. The "item7" id plus such a status totals 9.
            computeEnumSize = n + CodedOutputStream.computeEnumSize(2, this.syncStatus_.getNumber());
        }
        // Cached, so the call at the start of writeTo and any later calls return at once.
        return this.memoizedSerializedSize = computeEnumSize;
    }
}
