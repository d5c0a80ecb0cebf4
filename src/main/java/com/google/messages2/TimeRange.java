/*
 * Holds a pair of long values, start and end, as protobuf fields 1 and 2. mergeFromStream reads
 * them, and writeTo and getSerializedSize emit only the fields whose flags are set.
 * getSerializedSize stores its total for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimeRange extends MessageMicro
{

    /**
     * The flags are set only by setStart and setEnd. A start of 0 set explicitly is written, while
     * one never set is omitted.
     */
    private boolean hasStart;
    private boolean hasEnd;
    private long start;
    private long end;
    private int cachedSize;

    private TimeRange setStart(long l)
    {
        hasStart = true;
        start = l;
        return this;
    }

    private TimeRange setEnd(long l)
    {
        hasEnd = true;
        end = l;
        return this;
    }

    public TimeRange()
    {
        start = 0L;
        end = 0L;
        // -1 tells getCachedSize that no size has been computed yet.
        cachedSize = -1;
    }

    private long getStart()
    {
        return start;
    }

    private boolean hasStart()
    {
        return hasStart;
    }

    private long getEnd()
    {
        return end;
    }

    private boolean hasEnd()
    {
        return hasEnd;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    private TimeRange mergeFromStream(CodedInputStreamMicro input) throws IOException
    {
        do
        {
            // Tag 9 is (1<<3)|1 and tag 17 is (2<<3)|1, so both fields arrive with wire type 1,
            // and their values are taken from input.g(). Tag 0 ends the read, and other tags go to
            // parseUnknownField.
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

                case 9:
                    setStart(input.g());
                    continue;

                case 17:
                    setEnd(input.g());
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
        if (hasStart())
        {
            // Both fields are written with micro.c. getSerializedSize sizes them with
            // CodedOutputStreamMicro.f, and each pair must stay matched for the cached size to
            // equal the output.
            micro.c(1, getStart());
        }
        if (hasEnd())
        {
            micro.c(2, getEnd());
        }
    }

    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if (hasStart())
        {
            size = 0 + CodedOutputStreamMicro.f(1, getStart());
        }
        if (hasEnd())
        {
            size += CodedOutputStreamMicro.f(2, getEnd());
        }
        // Stored so that getCachedSize can return it without recomputing.
        cachedSize = size;
        return size;
    }
}
