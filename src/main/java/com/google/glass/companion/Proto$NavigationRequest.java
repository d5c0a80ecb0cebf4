/*
 * Holds one optional URI string as an immutable protobuf-lite message, carried on the wire as
 * field 1 in length-delimited form. Bytes come in through the static parseFrom and
 * parseDelimitedFrom methods, which hand off to PARSER. The stream constructor walks the tags,
 * stores the raw value and sets bit 0x1 of bitField0_, so hasUri can tell a sent empty string from
 * an absent field. uri_ switches lazily between String and ByteString as getUri and getUriBytes
 * are called. writeTo and getSerializedSize both read the value through getUriBytes, and the size
 * is computed once and cached.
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

public final class Proto$NavigationRequest
extends GeneratedMessageLite
implements NavigationRequestOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters. It is built with the private
     * boolean constructor and then given initFields in the static block, so uri_ is the empty
     * string and no has-bit is set.
     */
    private static final Proto$NavigationRequest defaultInstance;
    private static volatile MutableMessageLite mutableDefault;
    public static Parser PARSER;
    public static final int URI_FIELD_NUMBER = 1;
    private static final long serialVersionUID;
    /**
     * Has-bits for the fields. Bit 0x1 means field 1 was read or set, and writeTo and
     * getSerializedSize emit the field only when this bit is on.
     */
    int bitField0_;
    /**
     * -1 means not yet computed. The fields do not change after construction, so once set the
     * cached size stays correct.
     */
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString. The two getters convert between them and store the
     * result back, so repeated calls do not re-encode.
     */
    Object uri_;

    static {
        PARSER = new NavigationRequestParser();
        serialVersionUID = 0L;
        mutableDefault = null;
        defaultInstance = new Proto$NavigationRequest(true);
        defaultInstance.initFields();
    }

    Proto$NavigationRequest(final GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    Proto$NavigationRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // Becomes 1 when readTag returns 0 (end of input) or when an unknown field cannot be
        // skipped, which stops the loop.
        int done = 0;
        try {
            while (done == 0) {
                // A tag is the field number shifted left by 3, ORed with the wire type.
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = 1;
                        continue;
                    }
                    // 10 = (1 << 3) | 2, meaning field 1 with length-delimited type. The bytes are
                    // stored without any UTF-8 check, and decoding waits until getUri is called.
                    case 10: {
                        this.bitField0_ |= 0x1;
                        this.uri_ = input.readBytes();
                        continue;
                    }
                    default: {
                        // Any other tag is passed to the library to skip or record. A false return
                        // ends parsing.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = 1;
                        }
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException ex) {
            // Wraps plain I/O errors, so callers only ever see InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Does not call initFields. The static block calls it right after construction.
     */
    private Proto$NavigationRequest(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Proto$NavigationRequest getDefaultInstance() {
        return Proto$NavigationRequest.defaultInstance;
    }

    private void initFields() {
        this.uri_ = "";
    }

    @Override
    public final Proto$NavigationRequest getDefaultInstanceForType() {
        return Proto$NavigationRequest.defaultInstance;
    }

    @Override
    protected final MutableMessageLite internalMutableDefault() {
        if (Proto$NavigationRequest.mutableDefault == null) {
            Proto$NavigationRequest.mutableDefault = this.internalMutableDefault("com.google.glass.companion.MutableProto$NavigationRequest");
        }
        return Proto$NavigationRequest.mutableDefault;
    }

    @Override
    public final Parser getParserForType() {
        return Proto$NavigationRequest.PARSER;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public final String getUri() {
        final Object uri_ = this.uri_;
        if (uri_ instanceof String) {
            return (String)uri_;
        }
        final ByteString byteString = (ByteString)uri_;
        final String utf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.uri_ = utf8;
        }
        return utf8;
    }

    public final ByteString getUriBytes() {
        final Object uri_ = this.uri_;
        if (uri_ instanceof String) {
            // Encodes once and keeps the ByteString, so later writes and size computations reuse
            // it.
            final ByteString byteString = ByteString.copyFromUtf8((String)uri_);
            this.uri_ = byteString;
            return byteString;
        }
        return (ByteString)uri_;
    }

    public final boolean hasUri() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // -1 means unknown, 1 true and 0 false. There are no required fields to check, so the
        // first call stores 1 and every call returns true.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final NavigationRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public static NavigationRequestBuilder newBuilder() {
        return NavigationRequestBuilder.create();
    }

    public static NavigationRequestBuilder newBuilder(final Proto$NavigationRequest proto$NavigationRequest) {
        // Starts from an empty builder and merges the given message into it.
        return newBuilder().mergeFrom(proto$NavigationRequest);
    }

    @Override
    public final NavigationRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    public static Proto$NavigationRequest parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(byteString);
    }

    public static Proto$NavigationRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Proto$NavigationRequest parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(array);
    }

    public static Proto$NavigationRequest parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(array, extensionRegistryLite);
    }

    public static Proto$NavigationRequest parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(inputStream);
    }

    public static Proto$NavigationRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * The delimited variants first read a varint length prefix, then exactly that many message
     * bytes.
     */
    public static Proto$NavigationRequest parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseDelimitedFrom(inputStream);
    }

    public static Proto$NavigationRequest parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static Proto$NavigationRequest parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(codedInputStream);
    }

    public static Proto$NavigationRequest parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Proto$NavigationRequest)Proto$NavigationRequest.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        this.getSerializedSize();
        // An unset URI writes nothing at all, so the default instance serializes to zero bytes.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getUriBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int bytesSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            // The size is one tag byte, plus a varint length, plus the payload. For uri "abc" that
            // is 1 + 1 + 3 = 5.
            bytesSize += CodedOutputStream.computeBytesSize(1, this.getUriBytes());
        }
        // Cached so that later calls, including the one in writeTo, return at once.
        return this.memoizedSerializedSize = bytesSize;
    }
}
