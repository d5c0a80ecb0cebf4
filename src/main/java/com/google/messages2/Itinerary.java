/*
 * Holds an itinerary record and converts it to and from the protobuf micro wire format. It has two
 * repeated Place lists (steps and stops), a name, a duration, a rank, a label and a byte-string
 * code. mergeFromStream reads tags until the end or until an unknown field stops it, and routes
 * each tag to a setter or an add method. writeTo and getSerializedSize both walk the fields in
 * ascending field-number order, and they emit a value only when its presence flag is set.
 * getSerializedSize stores its result in cachedSize, and getCachedSize returns that stored value.
 */
package com.google.messages2;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Itinerary extends MessageMicro
{

    /**
     * Each presence flag is set to true only by its setter, and nothing in the class clears it. A
     * scalar explicitly set to its default, such as a rank of 0 or an empty name, is still written
     * and counted.
     */
    private boolean hasName;
    private boolean hasCode;
    private boolean hasLabel;
    private boolean hasDuration;
    private boolean hasRank;
    /**
     * Both lists start as the immutable Collections.emptyList(). The add methods swap in an
     * ArrayList before the first element is added.
     */
    private List<Place> steps;
    private List<Place> stops;
    private String name;
    private ByteStringMicro code;
    private String label;
    private int duration;
    private int rank;
    /**
     * -1 means no size has been computed yet. The getCachedSize check on `< 0` depends on this.
     */
    private int cachedSize;

    private Itinerary setDuration(int i)
    {
        hasDuration = true;
        duration = i;
        return this;
    }

    private Itinerary addStep(Place place)
    {
        if (place == null)
        {
            throw new NullPointerException();
        }
        // An empty list may still be the immutable empty list, so it is replaced before add. Once
        // an element is added, the list is a non-empty ArrayList and is kept for later adds.
        if (steps.isEmpty())
        {
            steps = new ArrayList();
        }
        steps.add(place);
        return this;
    }

    private Itinerary setCode(ByteStringMicro bytes)
    {
        hasCode = true;
        code = bytes;
        return this;
    }

    private Itinerary setName(String s)
    {
        hasName = true;
        name = s;
        return this;
    }

    private Itinerary addStop(Place place)
    {
        if (place == null)
        {
            throw new NullPointerException();
        }
        if (stops.isEmpty())
        {
            stops = new ArrayList();
        }
        stops.add(place);
        return this;
    }

    private Itinerary setRank(int i)
    {
        hasRank = true;
        rank = i;
        return this;
    }

    private Itinerary setLabel(String s)
    {
        hasLabel = true;
        label = s;
        return this;
    }

    public Itinerary()
    {
        steps = Collections.emptyList();
        stops = Collections.emptyList();
        name = "";
        code = ByteStringMicro.EMPTY;
        label = "";
        duration = 0;
        rank = 0;
        cachedSize = -1;
    }

    private List getSteps()
    {
        return steps;
    }

    private List getStops()
    {
        return stops;
    }

    private String getName()
    {
        return name;
    }

    private boolean hasName()
    {
        return hasName;
    }

    private ByteStringMicro getCode()
    {
        return code;
    }

    private boolean hasCode()
    {
        return hasCode;
    }

    private String getLabel()
    {
        return label;
    }

    private boolean hasLabel()
    {
        return hasLabel;
    }

    private int getDuration()
    {
        return duration;
    }

    private boolean hasDuration()
    {
        return hasDuration;
    }

    private int getRank()
    {
        return rank;
    }

    private boolean hasRank()
    {
        return hasRank;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    private Itinerary mergeFromStream(CodedInputStreamMicro input) throws IOException
    {
        do
        {
            // Each tag is the field number shifted left three bits, with the wire type in the low
            // bits. For example, 10 is (1<<3)|2, field 1 length-delimited; 24 is (3<<3)|0; and 58
            // is (7<<3)|2.
            int tag = input.readTag();
            switch (tag)
            {
                default:
                    // Unrecognised tags go to parseUnknownField. A false return ends the merge and
                    // keeps the fields read so far.
                    if (!parseUnknownField(input, tag))
                    {
                        return this;
                    }
                    continue;
                case 0:
                    return this;

                case 10:
                    // Every occurrence of tag 10 parses a fresh Place and appends it, so repeated
                    // steps build up in stream order. Tag 34 does the same for stops.
                    Place step = new Place();
                    input.readMessage(step);
                    addStep(step);
                    continue;

                case 18:
                    setName(input.readString());
                    continue;

                case 24:
                    setDuration(input.f());
                    continue;

                case 34:
                    Place stop = new Place();
                    input.readMessage(stop);
                    addStop(stop);
                    continue;

                case 40:
                    setRank(input.f());
                    continue;

                case 50:
                    setLabel(input.readString());
                    continue;

                case 58:
                    setCode(input.readBytes());
                    // This break leaves only the switch, and the loop goes on to read the next
                    // tag.
                    break;
            }
        } while (true);
    }

    @Override
    public final int getCachedSize()
    {
        // The first call computes the size. Later calls return the value from the most recent
        // getSerializedSize.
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
        Place step;
        // The update clause writes each step after the body fetches it, so every element goes out
        // as field 1, in list order.
        for (Iterator<Place> iterator = ((List<Place>) getSteps()).iterator(); iterator.hasNext(); micro.writeMessage(1, step))
        {
            step = iterator.next();
        }

        if (hasName())
        {
            micro.writeString(2, getName());
        }
        if (hasDuration())
        {
            micro.a(3, getDuration());
        }
        Place stop;
        for (Iterator<Place> iterator1 = ((List<Place>) getStops()).iterator(); iterator1.hasNext(); micro.writeMessage(4, stop))
        {
            stop = iterator1.next();
        }

        if (hasRank())
        {
            micro.a(5, getRank());
        }
        if (hasLabel())
        {
            micro.writeString(6, getLabel());
        }
        if (hasCode())
        {
            micro.writeBytes(7, getCode());
        }
    }

    @Override
    public final int getSerializedSize()
    {
        // This sum must match writeTo field for field, including the micro.a/d pairing for
        // duration and rank. Otherwise the cached size disagrees with the bytes actually written.
        int size = 0;
        Place step;
        for (Iterator<Place> iterator = ((List<Place>) getSteps()).iterator(); iterator.hasNext();)
        {
            step = iterator.next();
            size = size + CodedOutputStreamMicro.computeMessageSize(1, step);
        }

        if (hasName())
        {
            size += CodedOutputStreamMicro.computeStringSize(2, getName());
        }
        if (hasDuration())
        {
            size += CodedOutputStreamMicro.d(3, getDuration());
        }
        Place stop;
        for (Iterator<Place> iterator1 = ((List<Place>) getStops()).iterator(); iterator1.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(4, stop))
        {
            stop = iterator1.next();
        }

        if (hasRank())
        {
            size += CodedOutputStreamMicro.d(5, getRank());
        }
        if (hasLabel())
        {
            size += CodedOutputStreamMicro.computeStringSize(6, getLabel());
        }
        if (hasCode())
        {
            size += CodedOutputStreamMicro.computeBytesSize(7, getCode());
        }
        // The total is stored so that getCachedSize can return it without walking the fields
        // again.
        cachedSize = size;
        return size;
    }
}
