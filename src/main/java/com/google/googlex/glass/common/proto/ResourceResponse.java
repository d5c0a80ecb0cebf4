/*
 * Holds a reply to a resource request: an optional status, raw data bytes and a 64-bit
 * fingerprint. It follows the same flow as ResourceRequest: the streaming constructor or PARSER
 * fills the fields and sets one bitField0_ bit for each field seen, and unrecognized tags and
 * status numbers end up in unknownFields. writeTo and getSerializedSize emit only the fields whose
 * bit is set, then the unknown fields. Unlike the request's name, data_ is kept only as a
 * ByteString, so no text conversion happens.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceResponse extends GeneratedMessage
    implements ResourceResponseOrBuilder
{

    /**
     * Builder path: the superclass takes the field values, the builder's unknown fields are kept,
     * and both memo fields start at -1, meaning not yet computed.
     */
    ResourceResponse(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }


    ResourceResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Defaults come first: a missing status reads as SUCCESS, data as ByteString.a and
        // fingerprint as 0, with their bits left clear.
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder builder;
        boolean flag;
        builder = com.google.protobuf.UnknownFieldSet.a();
        flag = false;
        try
        {
            do
            {
                // The do-while(true) with this break behaves like a while(!flag) loop; flag is set
                // on tag 0 or when parseUnknownField returns false.
                if(flag)
                    break;
                int i = input.a();
                // Tags are field number << 3 | wire type: 8 is status as a varint, 18 is data
                // length-delimited, and 25 is fingerprint as fixed64.
                switch(i)
                {
                default:
                    if(!parseUnknownField(input, builder, extensionRegistry, i))
                        flag = true;
                    break;

                case 0:
                    flag = true;
                    break;

                case 8:
                    int k = input.o();
                    ResourceResponse$Status status = ResourceResponse$Status.valueOf(k);
                    // Without this branch an out-of-range status such as 7 would be lost; instead
                    // hasStatus stays false and writeTo emits the number again among the unknown
                    // fields.
                    if(status == null)
                    {
                        // unknown enum numbers are kept as unknown varint fields
                        builder.a(1, k);
                        continue;
                    }
                    bitField0_ |= 1;
                    status_ = status;
                    continue;

                case 18:
                    bitField0_ |= 2;
                    data_ = input.l();
                    continue;

                case 25:
                    bitField0_ |= 4;
                    fingerprint_ = input.h();
                    continue;
                }
            } while(true);
        }
        catch(InvalidProtocolBufferException invalidProtocolBufferException)
        {
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        }
        catch(IOException ioException)
        {
            // I/O failures are rewrapped so callers see only InvalidProtocolBufferException, with
            // the partial message attached.
            throw (new InvalidProtocolBufferException(ioException.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // Executed even when parsing fails, so the unfinished message handed to the exception
            // carries the unknown fields read up to that point.
            unknownFields = builder.a();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used only for defaultInstance; unknown fields come from UnknownFieldSet.b(), and field
     * values are left for the static block's initFields call.
     */
    private ResourceResponse(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = com.google.protobuf.UnknownFieldSet.b();
    }

    public final ResourceResponse getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return ResourceProto.resourceResponseDescriptor;
    }

    private void initFields()
    {
        status_ = ResourceResponse$Status.SUCCESS;
        data_ = ByteString.a;
        fingerprint_ = 0L;
    }

    public static ResourceResponseBuilder newBuilder()
    {
        return ResourceResponseBuilder.create();
    }

    /**
     * Creates a fresh builder and merges response into it; toBuilder passes this message.
     */
    public static ResourceResponseBuilder newBuilder(ResourceResponse response)
    {
        return newBuilder().mergeFrom(response);
    }

    public static ResourceResponse parseDelimitedFrom(InputStream stream)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseDelimitedFrom(stream);
    }

    public static ResourceResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseDelimitedFrom(stream, extensionRegistry);
    }

    public static ResourceResponse parseFrom(ByteString bytes)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(bytes);
    }

    public static ResourceResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(bytes, extensionRegistry);
    }

    public static ResourceResponse parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(input);
    }

    public static ResourceResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourceResponse parseFrom(InputStream stream)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(stream);
    }

    public static ResourceResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(stream, extensionRegistry);
    }

    public static ResourceResponse parseFrom(byte[] bs)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(bs);
    }

    public static ResourceResponse parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceResponse)PARSER.parseFrom(bs, extensionRegistry);
    }

    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ResourceProto.resourceResponseAccessorTable.a(ResourceResponse.class, ResourceResponseBuilder.class);
    }

    /**
     * Looked up by class name on the first call, then reused from the static volatile field.
     */
    protected final com.google.protobuf.gl internalMutableDefault()
    {
        if(mutableDefault == null)
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableResource$ResourceResponse");
        return mutableDefault;
    }

    /**
     * No field is required and memoizedIsInitialized only takes -1 or 1 in this class, so this
     * always returns true, storing 1 on first use.
     */
    public final boolean isInitialized()
    {
        byte memoized = memoizedIsInitialized;
        boolean flag;
        if(memoized != -1)
        {
            boolean initialized;
            if(memoized == 1)
                initialized = true;
            else
                initialized = false;
            flag = initialized;
        } else
        {
            memoizedIsInitialized = 1;
            flag = true;
        }
        return flag;
    }

    protected final ResourceResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent)
    {
        return new ResourceResponseBuilder(parent);
    }
    public final ResourceResponseBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public final ResourceResponseBuilder toBuilder()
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
        // Computes and caches the size first, testing the same bits in the same order as the
        // writes below.
        getSerializedSize();
        // With bitField0_ = 3, status and data are written and fingerprint is skipped.
        if((1 & bitField0_) == 1)
            output.d(1, status_.getNumber());
        if((2 & bitField0_) == 2)
            output.a(2, data_);
        if((4 & bitField0_) == 4)
            output.c(3, fingerprint_);
        getUnknownFields().writeTo(output);
    }

    public static final int DATA_FIELD_NUMBER = 2;
    public static final int FINGERPRINT_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.gl mutableDefault = null;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 1 for status, 2 for data, 4 for fingerprint; the has methods, writeTo and
     * getSerializedSize all test these same masks.
     */
    int bitField0_;
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize replaces it with the byte count on its first call.
     */
    private int memoizedSerializedSize;
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    ByteString data_;
    long fingerprint_;
    ResourceResponse$Status status_;
    public static Parser PARSER = new ResourceResponseParser();
    private static final ResourceResponse defaultInstance;

    public static ResourceResponse getDefaultInstance()
    {
        return defaultInstance;
    }

    public final ByteString getData()
    {
        return data_;
    }

    public final long getFingerprint()
    {
        return fingerprint_;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * Adds the encoded size of each present field and of the unknown fields, caches the sum, and
     * returns the cached value on later calls; with only bit 4 set, for example, j starts at 0 and
     * gains just the fingerprint term.
     */
    public final int getSerializedSize()
    {
        int i = memoizedSerializedSize;
        if(i != -1)
        {
            return i;
        } else
        {
            int j = 0;
            if((1 & bitField0_) == 1)
                j = 0 + CodedOutputStream.i(1, status_.getNumber());
            if((2 & bitField0_) == 2)
                j += CodedOutputStream.c(2, data_);
            if((4 & bitField0_) == 4)
                j += CodedOutputStream.f(3, fingerprint_);
            int k = j + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = k;
            return k;
        }
    }

    public final ResourceResponse$Status getStatus()
    {
        return status_;
    }

    public final com.google.protobuf.UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    public final boolean hasData()
    {
        return (2 & bitField0_) == 2;
    }

    public final boolean hasFingerprint()
    {
        return (4 & bitField0_) == 4;
    }

    public final boolean hasStatus()
    {
        return (1 & bitField0_) == 1;
    }

    /**
     * Runs after PARSER and the other static fields are assigned, since static initializers run in
     * source order; the shared default has the initFields values and no presence bits.
     */
    static 
    {
        defaultInstance = new ResourceResponse(true);
        defaultInstance.initFields();
    }







}
