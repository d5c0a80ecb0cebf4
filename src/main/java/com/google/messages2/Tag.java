/*
 * Holds a key/value pair of strings as protobuf fields 1 and 2. mergeFromStream sets them from
 * tags 10 and 18. writeTo and getSerializedSize emit only the fields whose presence flag is set,
 * and getSerializedSize stores its total for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Tag extends MessageMicro
{

    /**
     * hasTag is the presence flag for key: setKey sets it and hasKey returns it. hasValue plays
     * the same role for value.
     */
    private boolean hasTag;
    private boolean hasValue;
    private String key;
    private String value;
    private int cachedSize;

    private Tag setKey(String s)
    {
        hasTag = true;
        key = s;
        return this;
    }

    private Tag setValue(String s)
    {
        hasValue = true;
        value = s;
        return this;
    }

    public Tag()
    {
        key = "";
        value = "";
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    private String getKey()
    {
        return key;
    }

    private boolean hasKey()
    {
        return hasTag;
    }

    private String getValue()
    {
        return value;
    }

    private boolean hasValue()
    {
        return hasValue;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    private Tag mergeFromStream(CodedInputStreamMicro input) throws IOException
    {
        do
        {
            // Tag 10 is (1<<3)|2, field 1 length-delimited, which is the key. Tag 18 is (2<<3)|2,
            // the value. Tag 0 ends the input. Any other tag goes to parseUnknownField.
            int tag = input.readTag();
            switch (tag)
            {
                default:
                    if (!parseUnknownField(input, tag))
                    {
                        return this;
                    }
                    continue;
                case 0:
                    return this;

                case 10:
                    setKey(input.readString());
                    continue;

                case 18:
                    setValue(input.readString());
                    // This break only exits the switch, and the loop reads the next tag.
                    break;
            }
        } while (true);
    }

    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0)
        {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        return mergeFromStream(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro micro) throws IOException
    {
        // An empty key set through setKey is still written, because only the flag is checked.
        if (hasKey())
        {
            micro.writeString(1, getKey());
        }
        if (hasValue())
        {
            micro.writeString(2, getValue());
        }
    }

    @Override
    public final int getSerializedSize()
    {
        // The sum must mirror writeTo. For example, key "k" alone gives one tag byte, one length
        // byte and one data byte, for a total of 3.
        int size = 0;
        if (hasKey())
        {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, getKey());
        }
        if (hasValue())
        {
            size += CodedOutputStreamMicro.computeStringSize(2, getValue());
        }
        // Stored so that getCachedSize can return it later without recomputing.
        cachedSize = size;
        return size;
    }
}
