/*
 * Represents a protobuf message with a few int fields, one nested TextValue and a repeated list of
 * Entity2, read and written through the micro protobuf library. Values arrive only through
 * readFrom, which the inherited a(input) entry point calls, and each private setter it uses marks
 * a has-flag. b() sums the encoded size of flagged fields into memoizedSize, a() reuses that
 * cache, and a(output) writes the same flagged fields in field-number order.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch extends MessageMicro {
    /**
     * Sizing and writing test these flags rather than the values, so a field parsed with its
     * default value is still written while an unset one is left out.
     */
    private boolean hasType;
    private int type;
    private boolean hasChild;
    private TextValue child;
    private List<Entity2> items;
    private boolean hasCount;
    private int count;
    private boolean hasOffset;
    private int offset;
    /**
     * Holds -1 until b() first runs; a() treats any negative value as not yet computed.
     */
    private int memoizedSize;

    public Batch() {
        type = 0;
        child = null;
        items = Collections.emptyList();
        // getCount and getOffset return -1 while unset, and that default is never written because
        // the matching flags stay false.
        count = -1;
        offset = -1;
        memoizedSize = -1;
    }

    private Batch setType(int value) {
        hasType = true;
        type = value;
        return this;
    }

    private boolean hasType() {
        return hasType;
    }

    private int getType() {
        return type;
    }

    private Batch setChild(TextValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasChild = true;
        child = value;
        return this;
    }

    private boolean hasChild() {
        return hasChild;
    }

    private TextValue getChild() {
        return child;
    }

    private Batch addItems(Entity2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Collections.emptyList() rejects add, so the first element swaps in an ArrayList; nothing
        // removes items, so the list is empty only before that swap.
        if (items.isEmpty()) {
            items = new ArrayList<Entity2>();
        }
        items.add(value);
        return this;
    }

    private List<Entity2> getItems() {
        return items;
    }

    private Batch setCount(int value) {
        hasCount = true;
        count = value;
        return this;
    }

    private boolean hasCount() {
        return hasCount;
    }

    private int getCount() {
        return count;
    }

    private Batch setOffset(int value) {
        hasOffset = true;
        offset = value;
        return this;
    }

    private boolean hasOffset() {
        return hasOffset;
    }

    private int getOffset() {
        return offset;
    }

    @Override
    public final int a() {
        // After one computation, later calls return the stored value without summing again.
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasType()) {
            size += CodedOutputStreamMicro.d(1, getType());
        }
        if (hasChild()) {
            size += CodedOutputStreamMicro.d(2, getChild());
        }
        for (Entity2 element : getItems()) {
            size += CodedOutputStreamMicro.d(3, element);
        }
        if (hasCount()) {
            size += CodedOutputStreamMicro.d(4, getCount());
        }
        if (hasOffset()) {
            size += CodedOutputStreamMicro.d(5, getOffset());
        }
        memoizedSize = size;
        return size;
    }

    private Batch readFrom(CodedInputStreamMicro input) {
        while (true) {
            // Tags are the field number shifted left 3 bits plus the wire type: 8 is field 1
            // varint, 18 and 26 are fields 2 and 3 length-delimited, 32 and 40 are fields 4 and 5
            // varint, and 0 ends the loop.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setType(input.f());
                    break;
                case 18:
                    // A fresh TextValue for each occurrence means a second field-2 entry replaces
                    // the first instead of merging into it.
                    TextValue localChild = new TextValue();
                    input.a(localChild);
                    setChild(localChild);
                    break;
                case 26:
                    Entity2 localItems = new Entity2();
                    input.a(localItems);
                    addItems(localItems);
                    break;
                case 32:
                    setCount(input.f());
                    break;
                case 40:
                    setOffset(input.f());
                    break;
                default:
                    // A false result from the inherited a(input, tag) stops parsing and returns
                    // the message filled so far.
                    if (!a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // Uses the same order and the same flags as b(), so the fields written are exactly the
        // ones it sized.
        if (hasType()) {
            output.a(1, getType());
        }
        if (hasChild()) {
            output.b(2, getChild());
        }
        for (Entity2 element : getItems()) {
            output.b(3, element);
        }
        if (hasCount()) {
            output.a(4, getCount());
        }
        if (hasOffset()) {
            output.a(5, getOffset());
        }
    }
}
