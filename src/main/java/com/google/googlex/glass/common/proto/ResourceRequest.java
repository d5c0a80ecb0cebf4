/*
 * Holds a request for a resource with three optional fields: a type, a name and a 64-bit
 * fingerprint. Parsing goes through PARSER or the streaming constructor, which reads tags until
 * the end, sets one bit of bitField0_ for each field it sees and collects anything else into
 * unknownFields. writeTo and getSerializedSize emit only the fields whose bit is set, in field
 * order, followed by the unknown fields. Builders come from newBuilder, toBuilder or
 * newBuilderForType, and the shared defaultInstance carries the initFields defaults with no bits
 * set.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceRequest extends GeneratedMessage
    implements ResourceRequestOrBuilder
{

    /**
     * Builder path: the superclass takes the field values, the builder's unknown fields are kept,
     * and both memo fields start at -1, meaning not yet computed.
     */
    ResourceRequest(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }


    ResourceRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Defaults are set first so that any field missing from the input reads as STYLESHEET, an
        // empty name or 0, while its presence bit stays clear.
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder builder;
        boolean flag;
        builder = UnknownFieldSet.a();
        flag = false;

        try
        {
            while(!flag)
            {
                int i = input.a();
                // Cases follow the protobuf tag layout (field number << 3 | wire type): 8 is field
                // 1 as a varint, 18 is field 2 length-delimited, 25 is field 3 as fixed64, and tag
                // 0 ends the loop.
                switch(i)
                {
                default:
                    // Any other tag goes to parseUnknownField with builder; a false return stops
                    // the loop.
                    if(!parseUnknownField(input, builder, extensionRegistry, i))
                        flag = true;
                    break;

                case 0:
                    flag = true;
                    break;

                case 8:
                    int k = input.o();
                    ResourceRequest$ResourceType type = ResourceRequest$ResourceType.valueOf(k);
                    if(type == null)
                    {
                        // unknown enum numbers are kept as unknown varint fields
                        builder.a(1, k);
                        continue;
                    }
                    // Bit 1 is set only for a recognized number, so hasType stays false when only
                    // unknown numbers arrived.
                    bitField0_ |= 1;
                    type_ = type;
                    continue;

                case 18:
                    bitField0_ |= 2;
                    // name_ keeps the form this read returns; getName and getNameBytes convert
                    // between String and ByteString on demand.
                    name_ = input.l();
                    continue;

                case 25:
                    bitField0_ |= 4;
                    fingerprint_ = input.h();
                    continue;
                }
            }
        } catch(InvalidProtocolBufferException invalidProtocolBufferException)
        {
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        }
        catch(IOException ioException)
        {
            // Other I/O failures are rewrapped so callers only see InvalidProtocolBufferException,
            // again carrying the partly parsed message.
            throw (new InvalidProtocolBufferException(ioException.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so the partial message attached to an exception
            // also has the unknown fields collected so far.
            unknownFields = builder.a();
            makeExtensionsImmutable();
        }
    }

    /**
     * Builds defaultInstance only: unknown fields come from UnknownFieldSet.b() rather than a
     * builder, and field values wait for the static block's initFields call.
     */
    private ResourceRequest(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.b();
    }

    public final ResourceRequest getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return ResourceProto.resourceRequestDescriptor;
    }

    private void initFields()
    {
        type_ = ResourceRequest$ResourceType.STYLESHEET;
        name_ = "";
        fingerprint_ = 0L;
    }

    public static ResourceRequestBuilder newBuilder()
    {
        return ResourceRequestBuilder.create();
    }

    public static ResourceRequestBuilder newBuilder(ResourceRequest request)
    {
        return newBuilder().mergeFrom(request);
    }

    public static ResourceRequest parseDelimitedFrom(InputStream stream)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseDelimitedFrom(stream);
    }

    public static ResourceRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseDelimitedFrom(stream, extensionRegistry);
    }

    public static ResourceRequest parseFrom(ByteString bytes)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(bytes);
    }

    public static ResourceRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(bytes, extensionRegistry);
    }

    public static ResourceRequest parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(input);
    }

    public static ResourceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourceRequest parseFrom(InputStream stream)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(stream);
    }

    public static ResourceRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(stream, extensionRegistry);
    }

    public static ResourceRequest parseFrom(byte[] bs)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(bs);
    }

    public static ResourceRequest parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ResourceRequest)PARSER.parseFrom(bs, extensionRegistry);
    }

    protected final FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ResourceProto.resourceRequestAccessorTable.a(ResourceRequest.class, ResourceRequestBuilder.class);
    }

    /**
     * Created from the named mutable class on the first call, then reused through the static
     * volatile field.
     */
    protected final com.google.protobuf.gl internalMutableDefault()
    {
        if(mutableDefault == null)
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableResource$ResourceRequest");
        return mutableDefault;
    }

    /**
     * memoizedIsInitialized is private and only ever set to -1 or 1 in this class, so the result
     * is always true; the first call just records 1.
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

    protected final ResourceRequestBuilder newBuilderForType(BuilderParent parent)
    {
        return new ResourceRequestBuilder(parent);
    }
    public final ResourceRequestBuilder newBuilderForType()
{
        return newBuilder();
    }

    public final ResourceRequestBuilder toBuilder()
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
        // The size is computed and cached before any bytes are written, which also turns name_
        // into its ByteString form through getNameBytes.
        getSerializedSize();
        // For example, bitField0_ = 5 (bits 1 and 4) writes type and fingerprint and skips name.
        if((1 & bitField0_) == 1)
            output.d(1, type_.getNumber());
        if((2 & bitField0_) == 2)
            output.a(2, getNameBytes());
        if((4 & bitField0_) == 4)
            output.c(3, fingerprint_);
        // Unknown fields, including enum numbers this type did not recognize, go last, so they
        // survive a parse and rewrite.
        getUnknownFields().writeTo(output);
    }

    public static final int FINGERPRINT_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.gl mutableDefault = null;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 1 for type, 2 for name, 4 for fingerprint; set while parsing and tested by
     * the has methods, writeTo and getSerializedSize.
     */
    int bitField0_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    long fingerprint_;
    /**
     * Holds either a String or a ByteString; the two name getters swap the cached form.
     */
    Object name_;
    ResourceRequest$ResourceType type_;
    public static Parser PARSER = new ResourceRequestParser();
    private static final ResourceRequest defaultInstance;

    public static ResourceRequest getDefaultInstance()
    {
        return defaultInstance;
    }

    public final long getFingerprint()
    {
        return fingerprint_;
    }

    /**
     * A ByteString is decoded on each call, and the String is stored back only when bytes.f()
     * returns true, so otherwise later calls decode again.
     */
    public final String getName()
    {
        Object obj = name_;
        String s;
        if(obj instanceof String)
        {
            s = (String)obj;
        } else
        {
            ByteString bytes = (ByteString)obj;
            s = bytes.e();
            if(bytes.f())
                name_ = s;
        }
        return s;
    }

    /**
     * A String is converted once and the ByteString is stored in name_, so later calls and writeTo
     * reuse it.
     */
    public final ByteString getNameBytes()
    {
        Object obj = name_;
        ByteString bytes;
        if(obj instanceof String)
        {
            bytes = ByteString.a((String)obj);
            name_ = bytes;
        } else
        {
            bytes = (ByteString)obj;
        }
        return bytes;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * Sums the encoded sizes of the fields whose bits are set plus the unknown fields, then caches
     * the total; nothing in this class changes field contents after construction, so the cached
     * value stays valid.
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
                j = 0 + CodedOutputStream.i(1, type_.getNumber());
            if((2 & bitField0_) == 2)
                j += CodedOutputStream.c(2, getNameBytes());
            if((4 & bitField0_) == 4)
                j += CodedOutputStream.f(3, fingerprint_);
            int k = j + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = k;
            return k;
        }
    }

    public final ResourceRequest$ResourceType getType()
    {
        return type_;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    public final boolean hasFingerprint()
    {
        return (4 & bitField0_) == 4;
    }

    public final boolean hasName()
    {
        return (2 & bitField0_) == 2;
    }

    public final boolean hasType()
    {
        return (1 & bitField0_) == 1;
    }

    /**
     * Runs after PARSER is assigned, since static initializers run in source order; the default
     * instance gets the initFields values with every presence bit clear.
     */
    static 
    {
        defaultInstance = new ResourceRequest(true);
        defaultInstance.initFields();
    }
    



}
