/*
 * Holds an optional width and height in pixels as an immutable protobuf message that
 * ImageDownloadRequest embeds as its field 2. Bytes enter through the static parse methods, which
 * hand off to PARSER, or through the stream constructor, which reads the tagged fields one by one.
 * writeTo and getSerializedSize send only the fields marked present back out, followed by any
 * unknown fields kept from parsing. bitField0_ records presence and is consulted by the has
 * methods, the size computation and writeTo. A shared default instance, with both values 0 and no
 * presence bits, stands in when nothing was supplied.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ImageDownloadRequest$RequestedDimensions extends GeneratedMessage implements ImageDownloadRequest$RequestedDimensionsOrBuilder {

    /**
     * Filled on the first call to internalMutableDefault and reused after that.
     */
    private static volatile MutableMessage mutableDefault;
    private static final ImageDownloadRequest$RequestedDimensions defaultInstance;
    public static Parser PARSER;
    private static final long serialVersionUID = 0L;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize fills it and nothing clears it, so the fields
     * must not change after the first size call.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 1 marks widthPixels_ as set and 2 marks heightPixels_; a field whose bit is
     * clear is never written, even if its value is nonzero.
     */
    int bitField0_;
    int heightPixels_;
    int widthPixels_;

    /**
     * Keeps the builder's unknown fields but sets no field values or presence bits itself.
     */
    ImageDownloadRequest$RequestedDimensions(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads until a tag of 0 or until parseUnknownField returns false; initFields runs first so
     * absent fields stay 0.
     */
    ImageDownloadRequest$RequestedDimensions(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        super();
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();
        boolean done;
        done = false;
        try
        {
            while(!done)
            {
                int tag = input.a();
                // Tags follow the protobuf rule field_number << 3 | wire_type, so 8 is field 1 and
                // 16 is field 2, both varints; the default label sits before them, but Java
                // matches case labels regardless of their order.
                switch(tag){
                    case 0:
                        done = true;
                        break;
                    default:
                        if(!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                            done = true;
                        break;
                    case 8:
                        // A repeated tag overwrites the value while the bit is only ORed in; for
                        // example, input holding only tag 16 leaves bitField0_ at 2, so
                        // hasWidthPixels is false.
                        bitField0_ = 1 | bitField0_;
                        widthPixels_ = input.g();
                        break;
                    case 16:
                        bitField0_ = 2 | bitField0_;
                        heightPixels_ = input.g();
                        break;
                }
            }
        }
        catch(InvalidProtocolBufferException e)
        {
            // The partly filled message travels with the exception.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e)
        {
            // Other I/O failures are rewrapped with the same message, so callers only see
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so unknownFields is assigned even on the
            // message attached to a thrown exception.
            unknownFields = unknownFieldsBuilder.a();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used only for the default instance; noInit is ignored and unknownFields starts from
     * UnknownFieldSet.b().
     */
    private ImageDownloadRequest$RequestedDimensions(boolean noInit)
    {
        super();
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.b();
    }

    public static ImageDownloadRequest$RequestedDimensions getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ImageDownload.imageDownloadRequestRequestedDimensionsDescriptor;
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Resets both dimensions to 0 without touching bitField0_, so the has methods still report
     * absence.
     */
    private void initFields()
    {
        widthPixels_ = 0;
        heightPixels_ = 0;
    }

    public static ImageDownloadRequest$RequestedDimensionsBuilder newBuilder()
    {
        return ImageDownloadRequest$RequestedDimensionsBuilder.create();
    }

    /**
     * Seeds a fresh builder with an existing message; toBuilder goes through here.
     */
    public static ImageDownloadRequest$RequestedDimensionsBuilder newBuilder(ImageDownloadRequest$RequestedDimensions dimensions)
    {
        return newBuilder().mergeFrom(dimensions);
    }

    public static ImageDownloadRequest$RequestedDimensions parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseDelimitedFrom(input);
    }

    public static ImageDownloadRequest$RequestedDimensions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(data);
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(input);
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(input, extensionRegistry);
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(data);
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(data, extensionRegistry);
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(input);
    }

    public static ImageDownloadRequest$RequestedDimensions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return (ImageDownloadRequest$RequestedDimensions)PARSER.parseFrom(input, extensionRegistry);
    }

    public final ImageDownloadRequest$RequestedDimensions getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    /**
     * Returns 0 when the field was never set; use hasHeightPixels to tell that apart from an
     * explicit 0.
     */
    public final int getHeightPixels()
    {
        return heightPixels_;
    }

    protected final MutableMessage internalMutableDefault()
    {
        if(mutableDefault == null)
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableImageDownload$ImageDownloadRequest$RequestedDimensions");
        return mutableDefault;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * Only fields whose bit is set are counted, plus the unknown fields; for example, with
     * bitField0_ = 1 only the width term is added, and the total is cached for later calls.
     */
    public final int getSerializedSize()
    {
        int bytes;
        int size;
        bytes = memoizedSerializedSize;
        if(bytes != -1)
            return bytes;
        size = 0;
        if(1 == (1 & bitField0_))
            size += CodedOutputStream.f(1, widthPixels_);
        if(2 == (2 & bitField0_))
            size += CodedOutputStream.f(2, heightPixels_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    public final int getWidthPixels()
    {
        return widthPixels_;
    }

    public final boolean hasHeightPixels()
    {
        return 2 == (2 & bitField0_);
    }

    public final boolean hasWidthPixels()
    {
        return 1 == (1 & bitField0_);
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ImageDownload.requestedDimensionsAccessorTable.ensureFieldAccessorsInitialized(ImageDownloadRequest$RequestedDimensions.class, ImageDownloadRequest$RequestedDimensionsBuilder.class);
    }

    /**
     * No field is required, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized != -1)
        {
            boolean result = false;
            if(isInitialized == 1)
                result = true;
            return result;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public final ImageDownloadRequest$RequestedDimensionsBuilder newBuilderForType()
    {
        return newBuilder();
    }

    protected final ImageDownloadRequest$RequestedDimensionsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new ImageDownloadRequest$RequestedDimensionsBuilder(parent);
    }

    public final ImageDownloadRequest$RequestedDimensionsBuilder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Defers to the superclass for the object that Java serialization writes in place of this one.
     */
    protected final Object writeReplace()
    {
        return super.writeReplace();
    }

    /**
     * getSerializedSize runs first so the memoized size is in place before any bytes go out;
     * fields are written in field-number order, then the unknown fields.
     */
    public final void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if(1 == (1 & bitField0_))
            output.a(1, widthPixels_);
        if(2 == (2 & bitField0_))
            output.a(2, heightPixels_);
        getUnknownFields().writeTo(output);
    }

    /**
     * PARSER and the default instance are built when the class loads; the default's bitField0_
     * stays 0, so it reports neither field as present.
     */
    static 
    {
        mutableDefault = null;
        PARSER = new ImageDownloadRequest$RequestedDimensionsParser();
        defaultInstance = new ImageDownloadRequest$RequestedDimensions(true);
        defaultInstance.initFields();
    }
}
