/*
 * Carries one screenshot exchange as an immutable protobuf-lite message with three optional
 * fields: a start flag (field 1), a stop flag (field 2) and a payload (field 3) that is stored as
 * a UTF-8 string value. The C2G and G2C suffixes name the direction of each field, but the code
 * treats all three alike. Parsing goes through the static parse methods to PARSER and the stream
 * constructor, which sets bits 0x1, 0x2 and 0x4 of bitField0_ as each field arrives. writeTo and
 * getSerializedSize test the same bits, so only fields that were present are written out. The
 * payload moves lazily between String and ByteString through its two getters, and the serialized
 * size is computed once and cached.
 */
package com.google.glass.companion;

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

public final class Proto$ScreenShot
extends GeneratedMessageLite
implements ScreenShotOrBuilder {
    /**
     * Shared empty message. The static block gives it initFields, so both flags are false, the
     * payload is the empty string, and no has-bit is set.
     */
    private static final Proto$ScreenShot defaultInstance;
    private static volatile MutableMessageLite mutableDefault;
    public static Parser PARSER;
    public static final int SCREENSHOT_BYTES_G2C_FIELD_NUMBER = 3;
    public static final int START_SCREENSHOT_REQUEST_C2G_FIELD_NUMBER = 1;
    public static final int STOP_SCREENSHOT_REQUEST_C2G_FIELD_NUMBER = 2;
    private static final long serialVersionUID;
    /**
     * Has-bits: 0x1 is the start flag, 0x2 the stop flag and 0x4 the payload. A flag read as false
     * still sets its bit, so "sent as false" is kept apart from "not sent".
     */
    int bitField0_;
    /**
     * -1 means not yet computed. The cached value is valid because the fields do not change after
     * construction.
     */
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    boolean startScreenshotRequestC2G_;
    boolean stopScreenshotRequestC2G_;
    /**
     * Holds either a String or a ByteString, whichever the getters last stored. It starts as ""
     * from initFields.
     */
    Object screenshotBytesG2C_;

    static {
        PARSER = new ScreenShotParser();
        serialVersionUID = 0L;
        mutableDefault = null;
        defaultInstance = new Proto$ScreenShot(true);
        defaultInstance.initFields();
    }

    Proto$ScreenShot(final GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    @Override
    public final Proto$ScreenShot getDefaultInstanceForType() {
        return Proto$ScreenShot.defaultInstance;
    }

    @Override
    protected final MutableMessageLite internalMutableDefault() {
        if (Proto$ScreenShot.mutableDefault == null) {
            Proto$ScreenShot.mutableDefault = this.internalMutableDefault("com.google.glass.companion.MutableProto$ScreenShot");
        }
        return Proto$ScreenShot.mutableDefault;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final Parser getParserForType() {
        return Proto$ScreenShot.PARSER;
    }

    /**
     * Runs initFields first, so any field missing from the input keeps its default and its has-bit
     * stays clear.
     */
    Proto$ScreenShot(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        int done = 0;
        try {
            while (done == 0) {
                // A tag is the field number shifted left by 3, ORed with the wire type. A tag of 0
                // means the input has ended.
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = 1;
                        continue;
                    }
                    // 8 = (1 << 3) | 0, meaning field 1 as a varint bool.
                    case 8: {
                        this.bitField0_ |= 0x1;
                        this.startScreenshotRequestC2G_ = input.readBool();
                        continue;
                    }
                    // 16 = (2 << 3) | 0, meaning field 2 as a varint bool.
                    case 16: {
                        this.bitField0_ |= 0x2;
                        this.stopScreenshotRequestC2G_ = input.readBool();
                        continue;
                    }
                    // 26 = (3 << 3) | 2, meaning field 3 as length-delimited bytes. These are
                    // stored raw, with no UTF-8 check at this point.
                    case 26: {
                        this.bitField0_ |= 0x4;
                        this.screenshotBytesG2C_ = input.readBytes();
                        continue;
                    }
                    default: {
                        // Unrecognized tags go to the library to skip or record. A false return
                        // stops the loop early.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = 1;
                        }
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the exception, so a caller can still reach the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException ex) {
            // Turns any other IOException into InvalidProtocolBufferException, keeping its
            // message.
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Leaves the fields at their Java defaults. initFields is run on the instance afterwards in
     * the static block.
     */
    private Proto$ScreenShot(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Proto$ScreenShot getDefaultInstance() {
        return Proto$ScreenShot.defaultInstance;
    }

    private void initFields() {
        this.startScreenshotRequestC2G_ = false;
        this.stopScreenshotRequestC2G_ = false;
        this.screenshotBytesG2C_ = "";
    }

    public final String getScreenshotBytesG2C() {
        final Object screenshotBytesG2C_ = this.screenshotBytesG2C_;
        if (screenshotBytesG2C_ instanceof String) {
            return (String)screenshotBytesG2C_;
        }
        final ByteString byteString = (ByteString)screenshotBytesG2C_;
        final String utf8 = byteString.toStringUtf8();
        // The decoded text is cached only when the bytes are valid UTF-8. Otherwise the ByteString
        // stays, so getScreenshotBytesG2CBytes returns the original bytes unchanged and each call
        // here decodes again, turning bad sequences into U+FFFD.
        if (byteString.isValidUtf8()) {
            this.screenshotBytesG2C_ = utf8;
        }
        return utf8;
    }

    public final ByteString getScreenshotBytesG2CBytes() {
        final Object screenshotBytesG2C_ = this.screenshotBytesG2C_;
        if (screenshotBytesG2C_ instanceof String) {
            // Encodes the String once and stores the result, so later writes reuse the same
            // ByteString.
            final ByteString byteString = ByteString.copyFromUtf8((String)screenshotBytesG2C_);
            this.screenshotBytesG2C_ = byteString;
            return byteString;
        }
        return (ByteString)screenshotBytesG2C_;
    }

    public final boolean getStartScreenshotRequestC2G() {
        // Without the has-bit this returns false both when the flag was sent as false and when it
        // was absent. hasStartScreenshotRequestC2G tells the two apart.
        return this.startScreenshotRequestC2G_;
    }

    public final boolean getStopScreenshotRequestC2G() {
        return this.stopScreenshotRequestC2G_;
    }

    public final boolean hasScreenshotBytesG2C() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    public final boolean hasStartScreenshotRequestC2G() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final boolean hasStopScreenshotRequestC2G() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // -1 means not yet checked. With no required fields, the first call caches 1 and the
        // result is always true.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ScreenShotBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ScreenShotBuilder newBuilder() {
        return ScreenShotBuilder.create();
    }

    public static ScreenShotBuilder newBuilder(final Proto$ScreenShot proto$ScreenShot) {
        // Begins with an empty builder and merges this message into it. toBuilder relies on this.
        return newBuilder().mergeFrom(proto$ScreenShot);
    }

    @Override
    public final ScreenShotBuilder toBuilder() {
        return newBuilder(this);
    }

    public static Proto$ScreenShot parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(byteString);
    }

    public static Proto$ScreenShot parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Proto$ScreenShot parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(array);
    }

    public static Proto$ScreenShot parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(array, extensionRegistryLite);
    }

    public static Proto$ScreenShot parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(inputStream);
    }

    public static Proto$ScreenShot parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can follow one
     * another on one stream.
     */
    public static Proto$ScreenShot parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseDelimitedFrom(inputStream);
    }

    public static Proto$ScreenShot parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static Proto$ScreenShot parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(codedInputStream);
    }

    public static Proto$ScreenShot parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$ScreenShot)Proto$ScreenShot.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fills memoizedSerializedSize before writing.
        this.getSerializedSize();
        // Each field is written only when its has-bit is on, and always in field-number order 1,
        // 2, 3.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBool(1, this.startScreenshotRequestC2G_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBool(2, this.stopScreenshotRequestC2G_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getScreenshotBytesG2CBytes());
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
            // A bool field takes one tag byte plus one varint byte, so each flag adds 2.
            n = (0 + CodedOutputStream.computeBoolSize(1, this.startScreenshotRequestC2G_));
        }
        int computeBoolSize = n;
        if ((this.bitField0_ & 0x2) == 0x2) {
            // This is a running sum: each block adds to the total from the block before, so
            // leaving out a field just carries the total forward.
            computeBoolSize = n + CodedOutputStream.computeBoolSize(2, this.stopScreenshotRequestC2G_);
        }
        int computeBytesSize = computeBoolSize;
        if ((this.bitField0_ & 0x4) == 0x4) {
            // Adds one tag byte, a varint length and the payload. With both flags set and a 3-byte
            // payload the total is 2 + 2 + (1 + 1 + 3) = 9.
            computeBytesSize = computeBoolSize + CodedOutputStream.computeBytesSize(3, this.getScreenshotBytesG2CBytes());
        }
        // Cached for later calls, and for the call at the start of writeTo.
        return this.memoizedSerializedSize = computeBytesSize;
    }
}
