/*
 * Defines an immutable protobuf lite message with six optional fields: an id, two request flags, a
 * network-ok flag, an Android version number and a log text. Instances come from the parsing
 * constructor, which PARSER and the static parse methods drive, or from a builder. Each field read
 * from the wire sets its own bit in bitField0_, and the has methods, getSerializedSize and writeTo
 * all test those same bits. isInitialized requires only id. The serialized size and the
 * initialization result are cached per instance, and the log field switches lazily between String
 * and ByteString form.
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

public final class Proto$CompanionInfo extends GeneratedMessageLite implements CompanionInfoOrBuilder
{
    public static final int ID_FIELD_NUMBER = 1;
    public static final int REQUEST_LOG_FIELD_NUMBER = 5;
    public static final int REQUEST_NETWORK_FIELD_NUMBER = 2;
    public static final int RESPONSE_ANDROID_VERSION_FIELD_NUMBER = 4;
    public static final int RESPONSE_IS_NETWORK_OK_FIELD_NUMBER = 3;
    public static final int RESPONSE_LOG_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    /**
     * Shared parser that every static parse method in this class delegates to and that
     * getParserForType returns.
     */
    public static Parser PARSER = new CompanionInfoParser();
    /**
     * Filled on the first internalMutableDefault call and reused after that; volatile so other
     * threads see the stored reference.
     */
    private static volatile MutableMessageLite mutableDefault = null;
    /**
     * Built with the constructor that skips initFields; static initializers run in textual order,
     * so its fields hold Java zero values, with responseLog_ null, until the static block below
     * runs.
     */
    private static final Proto$CompanionInfo defaultInstance = new Proto$CompanionInfo(true);
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits, one per field: 0x1 id, 0x2 requestNetwork, 0x4 responseIsNetworkOk, 0x8
     * responseAndroidVersion, 0x10 requestLog, 0x20 responseLog. A clear bit makes
     * getSerializedSize and writeTo skip the field whatever its value.
     */
    int bitField0_;
    long id_;
    boolean requestLog_;
    boolean requestNetwork_;
    int responseAndroidVersion_;
    boolean responseIsNetworkOk_;
    /**
     * Holds either a String or a ByteString; getResponseLogBytes always stores its conversion back
     * here, getResponseLog only when a check on the bytes passes.
     */
    Object responseLog_;

    static
    {
        defaultInstance.initFields();
    }

    /**
     * Builder path; both caches start at -1 so size and initialization are computed on first use.
     */
    Proto$CompanionInfo(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Parses one message from the stream; initFields runs first, so a field missing from the input
     * keeps its default value and its presence bit stays clear.
     */
    Proto$CompanionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A protobuf tag is (field number << 3) | wire type, so 8 is field 1 as a varint
                // and 50 is field 6 length-delimited (6 * 8 + 2).
                int tag = input.a();
                switch (tag)
                {
                // Any other tag goes to parseUnknownField; when it returns false the loop ends
                // without reading further.
                default:
                    if (parseUnknownField(input, extensionRegistry, tag))
                        break;
                    done = true;
                    break;
                case 0:
                    // tag 0 marks the end of the input
                    done = true;
                    break;
                case 8:
                    // A field seen twice keeps its last value; the bit is already set, so OR-ing
                    // it again changes nothing.
                    this.bitField0_ = (0x1 | this.bitField0_);
                    this.id_ = input.f();
                    break;
                case 16:
                    this.bitField0_ = (0x2 | this.bitField0_);
                    this.requestNetwork_ = input.j();
                    break;
                case 24:
                    this.bitField0_ = (0x4 | this.bitField0_);
                    this.responseIsNetworkOk_ = input.j();
                    break;
                case 32:
                    this.bitField0_ = (0x8 | this.bitField0_);
                    this.responseAndroidVersion_ = input.g();
                    break;
                case 40:
                    this.bitField0_ = (0x10 | this.bitField0_);
                    this.requestLog_ = input.j();
                    break;
                case 50:
                    this.bitField0_ = (0x20 | this.bitField0_);
                    this.responseLog_ = input.l();
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message to the exception so the caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as InvalidProtocolBufferException with the same
            // message and the partial result attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on both failure paths.
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves every field at its Java zero value; used only for defaultInstance, whose fields the
     * static block fills afterwards.
     */
    private Proto$CompanionInfo(boolean noInit)
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Proto$CompanionInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    /**
     * Sets defaults without touching bitField0_, so values set here never count as present.
     */
    private void initFields()
    {
        this.id_ = 0L;
        this.requestNetwork_ = false;
        this.responseIsNetworkOk_ = false;
        this.responseAndroidVersion_ = 0;
        this.requestLog_ = false;
        this.responseLog_ = "";
    }

    public static CompanionInfoBuilder newBuilder()
    {
        return CompanionInfoBuilder.create();
    }

    /**
     * Starts an empty builder and merges every present field of prototype into it.
     */
    public static CompanionInfoBuilder newBuilder(Proto$CompanionInfo prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then a message of that many bytes, as the protobuf delimited
     * format defines.
     */
    public static Proto$CompanionInfo parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseDelimitedFrom(input);
    }

    public static Proto$CompanionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Proto$CompanionInfo parseFrom(ByteString data)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(data);
    }

    public static Proto$CompanionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Proto$CompanionInfo parseFrom(CodedInputStream input)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(input);
    }

    public static Proto$CompanionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(input, extensionRegistry);
    }

    public static Proto$CompanionInfo parseFrom(InputStream input)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(input);
    }

    public static Proto$CompanionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(input, extensionRegistry);
    }

    public static Proto$CompanionInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(data);
    }

    public static Proto$CompanionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$CompanionInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    public final Proto$CompanionInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final long getId()
    {
        return this.id_;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * First call looks up the mutable form by its class name and caches it; later calls return the
     * cached value.
     */
    protected final MutableMessageLite internalMutableDefault()
    {
        if (mutableDefault == null)
            mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$CompanionInfo");
        return mutableDefault;
    }

    public final boolean getRequestLog()
    {
        return this.requestLog_;
    }

    public final boolean getRequestNetwork()
    {
        return this.requestNetwork_;
    }

    public final int getResponseAndroidVersion()
    {
        return this.responseAndroidVersion_;
    }

    public final boolean getResponseIsNetworkOk()
    {
        return this.responseIsNetworkOk_;
    }

    /**
     * A String is returned directly; otherwise the stored ByteString is decoded, and the text
     * replaces it only when bytes.f() returns true, so later calls skip decoding.
     */
    public final String getResponseLog()
    {
        Object value = this.responseLog_;
        if ((value instanceof String))
            return (String)value;
        ByteString bytes = (ByteString)value;
        String text = bytes.e();
        if (bytes.f())
            this.responseLog_ = text;
        return text;
    }

    /**
     * Encodes a String value as UTF-8 and stores the bytes in its place, so a later getResponseLog
     * decodes them again.
     */
    public final ByteString getResponseLogBytes()
    {
        Object value = this.responseLog_;
        if ((value instanceof String))
        {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.responseLog_ = bytes;
            return bytes;
        }
        return (ByteString)value;
    }

    /**
     * Adds the encoded size of each present field and caches the total. Example: with only
     * requestNetwork and requestLog set (bitField0_ is 0x12), each bool costs one tag byte plus
     * one value byte, so the result is 2 + 2 = 4.
     */
    public final int getSerializedSize()
    {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1)
            return memoized;
        int size = 0;
        // Assignment rather than addition, since size is still 0 here.
        if ((0x1 & this.bitField0_) == 1)
            size = 0 + CodedOutputStream.e(1, this.id_);
        if ((0x2 & this.bitField0_) == 2)
            size += CodedOutputStream.computeBoolSize(2, this.requestNetwork_);
        if ((0x4 & this.bitField0_) == 4)
            size += CodedOutputStream.computeBoolSize(3, this.responseIsNetworkOk_);
        if ((0x8 & this.bitField0_) == 8)
            size += CodedOutputStream.f(4, this.responseAndroidVersion_);
        if ((0x10 & this.bitField0_) == 16)
            size += CodedOutputStream.computeBoolSize(5, this.requestLog_);
        // Goes through getResponseLogBytes, which may replace a String value with its UTF-8 bytes
        // as a side effect.
        if ((0x20 & this.bitField0_) == 32)
            size += CodedOutputStream.c(6, getResponseLogBytes());
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasId()
    {
        return (0x1 & this.bitField0_) == 1;
    }

    public final boolean hasRequestLog()
    {
        return (0x10 & this.bitField0_) == 16;
    }

    public final boolean hasRequestNetwork()
    {
        return (0x2 & this.bitField0_) == 2;
    }

    public final boolean hasResponseAndroidVersion()
    {
        return (0x8 & this.bitField0_) == 8;
    }

    public final boolean hasResponseIsNetworkOk()
    {
        return (0x4 & this.bitField0_) == 4;
    }

    public final boolean hasResponseLog()
    {
        return (0x20 & this.bitField0_) == 32;
    }

    /**
     * Only id is required: a message without it reports false, and either answer is cached in
     * memoizedIsInitialized so later calls skip the check.
     */
    public final boolean isInitialized()
    {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1)
            return initialized == 1;
        if (!hasId())
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final CompanionInfoBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public final CompanionInfoBuilder toBuilder()
    {
        return newBuilder(this);
    }

    protected final Object writeReplace()
    {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream output)
          throws IOException
    {
        // Computes and caches the size before writing; fields then go out in ascending
        // field-number order, and absent fields produce no bytes.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1)
            output.b(1, this.id_);
        if ((0x2 & this.bitField0_) == 2)
            output.writeBool(2, this.requestNetwork_);
        if ((0x4 & this.bitField0_) == 4)
            output.writeBool(3, this.responseIsNetworkOk_);
        if ((0x8 & this.bitField0_) == 8)
            output.a(4, this.responseAndroidVersion_);
        if ((0x10 & this.bitField0_) == 16)
            output.writeBool(5, this.requestLog_);
        if ((0x20 & this.bitField0_) == 32)
            output.a(6, getResponseLogBytes());
    }
}
