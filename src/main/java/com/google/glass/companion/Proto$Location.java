/*
 * Holds one location reading as an immutable protocol-buffer message with eleven optional fields,
 * and converts it to and from the protobuf wire format. Reading goes through PARSER, which the
 * static parseFrom overloads call and which builds instances with the stream constructor; writing
 * goes through getSerializedSize and writeTo. Both directions rely on bitField0_: a field is read
 * back, sized and written only when its presence bit is set. The level id is stored either as text
 * or as raw bytes and is converted lazily on demand, caching the converted form where the getters
 * below allow it.
 */
package com.google.glass.companion;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MutableMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Proto$Location extends GeneratedMessageLite implements LocationOrBuilder {
    /**
     * These are the wire field numbers; a tag read or written below is the field number shifted
     * left three bits, plus the wire type.
     */
    public static final int ACCURACY_FIELD_NUMBER = 3;
    public static final int ALTITUDE_FIELD_NUMBER = 4;
    public static final int BEARING_FIELD_NUMBER = 5;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LEVEL_ID_FIELD_NUMBER = 10;
    public static final int LEVEL_NUMBER_E3_FIELD_NUMBER = 11;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static final int SATELLITES_USED_IN_FIX_FIELD_NUMBER = 8;
    public static final int SPEED_FIELD_NUMBER = 6;
    public static final int TIME_FIELD_NUMBER = 7;
    public static final int VISIBLE_SATELLITES_FIELD_NUMBER = 9;
    private static final long serialVersionUID = 0;
    /**
     * Shared by every static parseFrom and parseDelimitedFrom overload and returned by
     * getParserForType.
     */
    public static Parser PARSER;
    private static volatile MutableMessageLite mutableDefault;
    private static final Proto$Location defaultInstance;
    float accuracy_;
    /**
     * Both memo fields use -1 for not yet computed; every constructor resets them to -1.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    double altitude_;
    long time_;
    /**
     * Presence bits, bit n-1 for field number n: latitude 0x1, longitude 0x2, accuracy 0x4 and so
     * on up to levelNumberE3 at 0x400. A field left at its default value but with its bit on is
     * still written.
     */
    int bitField0_;
    double longitude_;
    float bearing_;
    /**
     * Holds either a String or a ByteString; getLevelId and getLevelIdBytes swap it between the
     * two forms.
     */
    Object levelId_;
    float speed_;
    int satellitesUsedInFix_;
    int levelNumberE3_;
    double latitude_;
    int visibleSatellites_;

    static {
        // The parser is created first, then the default instance is built with the private
        // constructor, which does not set field defaults itself, so initFields is called on it
        // here.
        Proto$Location.PARSER = new LocationParser();
        Proto$Location.mutableDefault = null;
        (defaultInstance = new Proto$Location(true)).initFields();
    }

    /**
     * Used when a builder produces a message; field values and presence bits come from the builder
     * through the superclass.
     */
    Proto$Location(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Reads tags until the end of the input, storing each known field and setting its presence
     * bit; a field that appears twice keeps the last value read.
     */
    Proto$Location(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // Serves only as a stop flag: setting it to 1 ends the loop after the current tag.
        int mutable_bitField0_ = 0;
        try {
            while (mutable_bitField0_ == 0) {
                final int tag = input.readTag();
                switch (tag) {
                    // tag 0 marks the end of the input
                    case 0: {
                        mutable_bitField0_ = 1;
                        continue;
                    }
                    default: {
                        // Unrecognised tags are handed to parseUnknownField; a false result ends
                        // parsing, a true one continues with the next tag.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            mutable_bitField0_ = 1;
                            continue;
                        }
                        continue;
                    }
                    // Tag 9 is (1 << 3) | 1, field 1 with wire type 1 (64-bit); tags 17 and 33 are
                    // fields 2 and 4 with the same wire type.
                    case 9: {
                        this.bitField0_ |= 0x1;
                        this.latitude_ = input.readDouble();
                        continue;
                    }
                    case 17: {
                        this.bitField0_ |= 0x2;
                        this.longitude_ = input.readDouble();
                        continue;
                    }
                    // Tag 29 is (3 << 3) | 5, field 3 with wire type 5 (32-bit); tags 45 and 53
                    // carry fields 5 and 6 the same way.
                    case 29: {
                        this.bitField0_ |= 0x4;
                        this.accuracy_ = input.readFloat();
                        continue;
                    }
                    case 33: {
                        this.bitField0_ |= 0x8;
                        this.altitude_ = input.readDouble();
                        continue;
                    }
                    case 45: {
                        this.bitField0_ |= 0x10;
                        this.bearing_ = input.readFloat();
                        continue;
                    }
                    case 53: {
                        this.bitField0_ |= 0x20;
                        this.speed_ = input.readFloat();
                        continue;
                    }
                    // Tag 56 is (7 << 3) | 0, field 7 with wire type 0 (varint); tags 64, 72 and
                    // 88 are fields 8, 9 and 11 with the same wire type.
                    case 56: {
                        this.bitField0_ |= 0x40;
                        this.time_ = input.e();
                        continue;
                    }
                    case 64: {
                        this.bitField0_ |= 0x80;
                        this.satellitesUsedInFix_ = input.g();
                        continue;
                    }
                    case 72: {
                        this.bitField0_ |= 0x100;
                        this.visibleSatellites_ = input.g();
                        continue;
                    }
                    // Tag 82 is (10 << 3) | 2, a length-delimited field; the raw bytes are kept
                    // and only decoded to text when getLevelId is called.
                    case 82: {
                        this.bitField0_ |= 0x200;
                        this.levelId_ = input.readBytes();
                        continue;
                    }
                    case 88: {
                        this.bitField0_ |= 0x400;
                        this.levelNumberE3_ = input.g();
                        continue;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can inspect the fields read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, likewise
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Only the static block calls this, to build the default instance; field defaults are applied
     * there afterwards.
     */
    private Proto$Location(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Proto$Location getDefaultInstance() {
        return Proto$Location.defaultInstance;
    }

    /**
     * Sets every field to its zero or empty default without touching the presence bits.
     */
    private void initFields() {
        this.latitude_ = 0.0;
        this.longitude_ = 0.0;
        this.accuracy_ = 0.0f;
        this.altitude_ = 0.0;
        this.bearing_ = 0.0f;
        this.speed_ = 0.0f;
        this.time_ = 0L;
        this.satellitesUsedInFix_ = 0;
        this.visibleSatellites_ = 0;
        this.levelId_ = "";
        this.levelNumberE3_ = 0;
    }

    public static LocationBuilder newBuilder() {
        return LocationBuilder.create();
    }

    /**
     * Starts from an empty builder and merges the given message's set fields into it.
     */
    public static LocationBuilder newBuilder(final Proto$Location proto$Location) {
        return newBuilder().mergeFrom(proto$Location);
    }

    /**
     * Delimited forms expect a varint length prefix before the message bytes, so several messages
     * can be read in turn from one stream.
     */
    public static Proto$Location parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseDelimitedFrom(inputStream);
    }

    public static Proto$Location parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static Proto$Location parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(data);
    }

    public static Proto$Location parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(data, extensionRegistry);
    }

    public static Proto$Location parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(input);
    }

    public static Proto$Location parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(input, extensionRegistry);
    }

    public static Proto$Location parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(inputStream);
    }

    public static Proto$Location parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static Proto$Location parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(array);
    }

    public static Proto$Location parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Proto$Location) Proto$Location.PARSER.parseFrom(array, extensionRegistry);
    }

    public final float getAccuracy() {
        return this.accuracy_;
    }

    public final double getAltitude() {
        return this.altitude_;
    }

    public final float getBearing() {
        return this.bearing_;
    }

    @Override
    public final Proto$Location getDefaultInstanceForType() {
        return Proto$Location.defaultInstance;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    /**
     * When the stored form is bytes, decodes them as UTF-8 on each call until a valid decoding can
     * be cached.
     */
    public final String getLevelId() {
        final Object ref = this.levelId_;
        Object result;
        if (ref instanceof String) {
            result = ref;
        } else {
            final ByteString bytes = (ByteString) ref;
            final String string = bytes.toStringUtf8();
            // cache the decoded string only when the bytes are valid UTF-8
            if (bytes.isValidUtf8()) {
                this.levelId_ = string;
            }
            // Invalid UTF-8 is returned as decoded text with replacement characters but not
            // cached, so the original bytes stay available for serialisation.
            result = string;
        }
        return (String) result;
    }

    /**
     * Encodes stored text to UTF-8 once and caches the bytes, so later size and write calls reuse
     * them.
     */
    public final ByteString getLevelIdBytes() {
        final Object ref = this.levelId_;
        Object result;
        if (ref instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.levelId_ = bytes;
            result = bytes;
        } else {
            result = ref;
        }
        return (ByteString) result;
    }

    public final int getLevelNumberE3() {
        return this.levelNumberE3_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    @Override
    public final Parser getParserForType() {
        return Proto$Location.PARSER;
    }

    public final int getSatellitesUsedInFix() {
        return this.satellitesUsedInFix_;
    }

    @Override
    public final int getSerializedSize() {
        // Computed once and memoised; this is sound because field values do not change after
        // construction.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                // A double field costs one tag byte plus eight, so a message with only latitude
                // and longitude set sizes to 9 + 9 = 18 bytes.
                size = (0 + CodedOutputStream.computeDoubleSize(1, this.latitude_));
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeDoubleSize(2, this.longitude_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                // A float field costs one tag byte plus four, five bytes in all.
                size += CodedOutputStream.computeFloatSize(3, this.accuracy_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeDoubleSize(4, this.altitude_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeFloatSize(5, this.bearing_);
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeFloatSize(6, this.speed_);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.d(7, this.time_);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.f(8, this.satellitesUsedInFix_);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.f(9, this.visibleSatellites_);
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                // Tag byte, length varint, then the bytes: a level id of "L1" adds 1 + 1 + 2 = 4
                // bytes.
                size += CodedOutputStream.computeBytesSize(10, this.getLevelIdBytes());
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                size += CodedOutputStream.f(11, this.levelNumberE3_);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public final float getSpeed() {
        return this.speed_;
    }

    public final long getTime() {
        return this.time_;
    }

    public final int getVisibleSatellites() {
        return this.visibleSatellites_;
    }

    public final boolean hasAccuracy() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    public final boolean hasAltitude() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    public final boolean hasBearing() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    public final boolean hasLatitude() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final boolean hasLevelId() {
        return (this.bitField0_ & 0x200) == 0x200;
    }

    public final boolean hasLevelNumberE3() {
        return (this.bitField0_ & 0x400) == 0x400;
    }

    public final boolean hasLongitude() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    public final boolean hasSatellitesUsedInFix() {
        return (this.bitField0_ & 0x80) == 0x80;
    }

    public final boolean hasSpeed() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    public final boolean hasTime() {
        return (this.bitField0_ & 0x40) == 0x40;
    }

    public final boolean hasVisibleSatellites() {
        return (this.bitField0_ & 0x100) == 0x100;
    }

    @Override
    protected final MutableMessageLite internalMutableDefault() {
        // Created on the first call from the named class and then reused.
        if (Proto$Location.mutableDefault == null) {
            Proto$Location.mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$Location");
        }
        return Proto$Location.mutableDefault;
    }

    @Override
    public final boolean isInitialized() {
        boolean b = true;
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            if (memoizedIsInitialized != 1) {
                b = false;
            }
            return b;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final LocationBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final LocationBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size memo and converts levelId_ to bytes before anything is written.
        this.getSerializedSize();
        // Fields are written in ascending field-number order, matching what getSerializedSize
        // counted.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeDouble(1, this.latitude_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeDouble(2, this.longitude_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeFloat(3, this.accuracy_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeDouble(4, this.altitude_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.writeFloat(5, this.bearing_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.writeFloat(6, this.speed_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.a(7, this.time_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.a(8, this.satellitesUsedInFix_);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            codedOutputStream.a(9, this.visibleSatellites_);
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            // Writes the length-prefixed UTF-8 bytes, reusing the bytes cached by getLevelIdBytes.
            codedOutputStream.writeBytes(10, this.getLevelIdBytes());
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            codedOutputStream.a(11, this.levelNumberE3_);
        }
    }
}
