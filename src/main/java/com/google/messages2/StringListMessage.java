/*
 * Holds a message of four single strings and one repeated string list, numbered 1 to 5, with the
 * list as field 3. readFrom routes tags to the setters or to addItem. getSerializedSize and
 * writeTo walk the fields in number order and emit one field-3 entry per list element between
 * fields 2 and 4. getSerializedSize caches its total in cachedSize for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StringListMessage extends MessageMicro {
    private boolean hasFirst;
    private String first = "";
    private boolean hasSecond;
    private String second = "";
    /**
     * Begins as the shared immutable empty list and is replaced by an ArrayList owned by this
     * instance on the first addItem.
     */
    private List items = Collections.emptyList();
    private boolean hasThird;
    private String third = "";
    private boolean hasLast;
    private String last = "";
    private int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private boolean hasThird() {
        return hasThird;
    }

    private String getFirst() {
        return first;
    }

    private boolean hasFirst() {
        return hasFirst;
    }

    private List getItemList() {
        return items;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    private String getThird() {
        return third;
    }

    private boolean hasSecond() {
        return hasSecond;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst()) {
            output.writeString(1, getFirst());
        }
        if (hasSecond()) {
            output.writeString(2, getSecond());
        }
        // Each element is written as its own field-3 string in list order; an empty list writes
        // nothing.
        Iterator iterator = getItemList().iterator();
        while (iterator.hasNext()) {
            output.writeString(3, (String) iterator.next());
        }
        if (hasThird()) {
            output.writeString(4, getThird());
        }
        if (hasLast()) {
            output.writeString(5, getLast());
        }
    }

    private boolean hasLast() {
        return hasLast;
    }

    private StringListMessage setFirst(String value) {
        hasFirst = true;
        first = value;
        return this;
    }

    private StringListMessage setSecond(String value) {
        hasSecond = true;
        second = value;
        return this;
    }

    /**
     * Sizes the singular fields with computeStringSize and the list in two parts: the untagged
     * string lengths summed in dataSize, then the tag bytes added per element.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasFirst()) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, getFirst());
        }
        if (hasSecond()) {
            size += CodedOutputStreamMicro.computeStringSize(2, getSecond());
        }
        // Example: items "ab" and "c" give 3 (length byte plus two bytes) and 2, so dataSize is 5,
        // and the two tags bring the list to 7.
        int dataSize = 0;
        Iterator iterator = getItemList().iterator();
        while (iterator.hasNext()) {
            dataSize += CodedOutputStreamMicro.computeStringSizeNoTag((String) iterator.next());
        }
        // one tag byte per repeated item
        int size2 = size + dataSize + (getItemList().size() * 1);
        if (hasThird()) {
            size2 += CodedOutputStreamMicro.computeStringSize(4, getThird());
        }
        if (hasLast()) {
            size2 += CodedOutputStreamMicro.computeStringSize(5, getLast());
        }
        cachedSize = size2;
        return size2;
    }

    /**
     * Rejects null before any state changes; the isEmpty check swaps out the immutable empty list
     * so add never runs on it.
     */
    private StringListMessage addItem(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (items.isEmpty()) {
            items = new ArrayList();
        }
        items.add(value);
        return this;
    }

    private StringListMessage setThird(String value) {
        hasThird = true;
        third = value;
        return this;
    }

    private String getLast() {
        return last;
    }

    private String getSecond() {
        return second;
    }

    /**
     * 10, 18, 34 and 42 are string fields 1, 2, 4 and 5 and overwrite earlier values. 26 is field
     * 3 and appends, so list order follows the input. Unknown tags go to parseUnknownField, which
     * stops parsing when it returns false.
     */
    private StringListMessage readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 10:
                    setFirst(input.readString());
                    break;
                case 18:
                    setSecond(input.readString());
                    break;
                case 26:
                    addItem(input.readString());
                    break;
                case 34:
                    setThird(input.readString());
                    break;
                case 42:
                    setLast(input.readString());
                    break;
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    private StringListMessage setLast(String value) {
        hasLast = true;
        last = value;
        return this;
    }
}
