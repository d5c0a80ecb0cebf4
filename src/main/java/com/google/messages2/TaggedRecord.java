/*
 * Holds a message of a text string (field 1), a nested Envelope3 (field 2) and an int count (field
 * 3), serialized through the MessageMicro hooks. Setters mark presence, and getSerializedSize and
 * writeTo handle the present fields in number order. getSerializedSize caches its total for
 * getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TaggedRecord extends MessageMicro {
    private boolean hasText;
    private String text = "";
    private boolean hasEntry;
    private Envelope3 entry = null;
    private boolean hasCount;
    private int count = 0;
    private int cachedSize = -1;

    private TaggedRecord setCount(int value) {
        hasCount = true;
        count = value;
        return this;
    }

    private boolean hasEntry() {
        return hasEntry;
    }

    /**
     * Null is rejected with NullPointerException, so hasEntry true always means writeTo has a
     * message to pass on.
     */
    private TaggedRecord setEntry(Envelope3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasEntry = true;
        entry = value;
        return this;
    }

    private TaggedRecord setText(String value) {
        hasText = true;
        text = value;
        return this;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private boolean hasCount() {
        return hasCount;
    }

    private Envelope3 getEntry() {
        return entry;
    }

    private int getCount() {
        return count;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasText()) {
            output.writeString(1, getText());
        }
        if (hasEntry()) {
            output.writeMessage(2, getEntry());
        }
        if (hasCount()) {
            output.a(3, getCount());
        }
    }

    /**
     * With only text "hi" set, the total is 4: one tag byte, one length byte and two bytes of
     * text.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasText()) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, getText());
        }
        if (hasEntry()) {
            size += CodedOutputStreamMicro.computeMessageSize(2, getEntry());
        }
        if (hasCount()) {
            size += CodedOutputStreamMicro.d(3, getCount());
        }
        cachedSize = size;
        return size;
    }

    /**
     * Tags 10 and 18 are fields 1 and 2, both length-delimited, and 24 is field 3 as a varint. A
     * new Envelope3 is read for each field-2 entry and replaces any earlier one. Unknown tags go
     * to parseUnknownField, which ends parsing on false.
     */
    private TaggedRecord readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 10:
                    setText(input.readString());
                    break;
                case 18:
                    Envelope3 entryMessage = new Envelope3();
                    input.readMessage(entryMessage);
                    setEntry(entryMessage);
                    break;
                case 24:
                    setCount(input.f());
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

    private boolean hasText() {
        return hasText;
    }

    private String getText() {
        return text;
    }
}
