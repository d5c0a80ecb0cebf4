/*
 * Defines a protobuf lite message with one required enum field, type, naming which error occurred.
 * The parsing constructor fills type_ and sets bit 0x1 of bitField0_ only for a recognised enum
 * number. hasType, isInitialized, getSerializedSize and writeTo all test that bit, so an
 * unrecognised or missing type behaves as absent. Static parse methods delegate to PARSER,
 * builders come from ErrorBuilder, and the size and initialization results are cached per
 * instance.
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

public final class Proto$Error extends GeneratedMessageLite
        implements ErrorOrBuilder
{
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared parser that every static parse method here delegates to and that getParserForType
     * returns.
     */
    public static Parser PARSER = new ErrorParser();
    /**
     * Filled on the first internalMutableDefault call and reused after that.
     */
    private static volatile MutableMessageLite mutableDefault = null;
    /**
     * Created with the constructor that skips initFields, so type_ is null until the static block
     * below runs.
     */
    private static final Proto$Error defaultInstance = new Proto$Error(true);
    /**
     * Cache for isInitialized: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Only bit 0x1 is used; it records whether type was present.
     */
    int bitField0_;
    /**
     * Defaults to TETHERING_ERROR_ON_GLASS, so getType alone cannot tell an unset type from a real
     * value 0; hasType tells them apart.
     */
    Proto$Error$ErrorType type_;

    static
    {
        defaultInstance.initFields();
    }

    /**
     * Builder path; both caches start at -1.
     */
    Proto$Error(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * initFields runs first, so input without field 1 leaves type_ at its default with the bit
     * clear, which makes isInitialized return false.
     */
    Proto$Error(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8.
                int tag = input.a();
                switch (tag)
                {
                default:
                    // Unknown tags go to parseUnknownField; a false result ends the loop.
                    if (parseUnknownField(input, extensionRegistry, tag))
                        break;
                    done = true;
                    break;
                case 0:
                    // tag 0 marks the end of the input
                    done = true;
                    break;
                case 8:
                    // unknown enum numbers are skipped
                    Proto$Error$ErrorType errorType = Proto$Error$ErrorType.valueOf(input.o());
                    // For example, number 7 gives null, so neither type_ nor the bit changes and
                    // the field stays absent.
                    if (errorType != null)
                    {
                        this.bitField0_ = (0x1 | this.bitField0_);
                        this.type_ = errorType;
                    }
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly parsed message to the exception.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are wrapped the same way, keeping their message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            makeExtensionsImmutable();
        }
    }

    /**
     * Used only for defaultInstance; leaves type_ null until initFields runs.
     */
    private Proto$Error(boolean noInit)
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Proto$Error getDefaultInstance()
    {
        return defaultInstance;
    }

    private void initFields()
    {
        // Sets the default value without setting the presence bit.
        this.type_ = Proto$Error$ErrorType.TETHERING_ERROR_ON_GLASS;
    }

    public static ErrorBuilder newBuilder()
    {
        return ErrorBuilder.create();
    }

    public static ErrorBuilder newBuilder(Proto$Error prototype)
    {
        // Starts an empty builder and merges every present field of prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public static Proto$Error parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException
    {
        // Reads a varint length prefix, then that many bytes as one message.
        return (Proto$Error)PARSER.parseDelimitedFrom(input);
    }

    public static Proto$Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Proto$Error parseFrom(ByteString data)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(data);
    }

    public static Proto$Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Proto$Error parseFrom(CodedInputStream input)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(input);
    }

    public static Proto$Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(input, extensionRegistry);
    }

    public static Proto$Error parseFrom(InputStream input)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(input);
    }

    public static Proto$Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(input, extensionRegistry);
    }

    public static Proto$Error parseFrom(byte[] data)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(data);
    }

    public static Proto$Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
    {
        return (Proto$Error)PARSER.parseFrom(data, extensionRegistry);
    }

    public final Proto$Error getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * The total is 0 when type is absent, otherwise what CodedOutputStream.i reports for field 1
     * with type_'s number; it is stored in memoizedSerializedSize so later calls return it
     * directly.
     */
    public final int getSerializedSize()
    {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1)
            return memoized;
        int size = 0;
        if ((0x1 & this.bitField0_) == 1)
            size = 0 + CodedOutputStream.i(1, this.type_.getNumber());
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final MutableMessageLite internalMutableDefault()
    {
        // First call looks up the mutable form by class name; later calls reuse it.
        if ( mutableDefault == null )
            mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$Error");
        return mutableDefault;
    }

    /**
     * For a parsed message without field 1 this still returns the default from initFields.
     */
    public final Proto$Error$ErrorType getType()
    {
        return this.type_;
    }

    public final boolean hasType()
    {
        return (0x1 & this.bitField0_) == 1;
    }

    /**
     * type is the only required field; the answer is cached in memoizedIsInitialized so later
     * calls skip the check.
     */
    public final boolean isInitialized()
    {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1)
            return initialized == 1;
        if (!hasType())
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final ErrorBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public final ErrorBuilder toBuilder()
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
        // Computes and caches the size first; field 1 is written only when its presence bit is
        // set, so an absent type produces no bytes.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1)
            output.d(1, this.type_.getNumber());
    }
}
