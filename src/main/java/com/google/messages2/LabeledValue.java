/*
 * Holds one list entry of CompositeContainer (its field 7): two strings, two booleans, an int
 * priority and a note string, numbered 1 to 6. Setters set the matching has flag.
 * getSerializedSize and writeTo both walk fields 1 to 6 in order and skip absent ones, and
 * getSerializedSize caches its total for getCachedSize. readFrom maps each tag back to its setter
 * until the input ends.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LabeledValue extends MessageMicro {
    /**
     * Each has flag decides whether its field is sized and written; an empty string with its flag
     * set is still written.
     */
    private boolean hasName;
    private String name = "";
    private boolean hasLabel;
    private String label = "";
    private boolean hasActive;
    private boolean active = false;
    private boolean hasVisible;
    private boolean visible = false;
    private boolean hasPriority;
    private int priority = 0;
    private boolean hasNote;
    private String note = "";
    /**
     * -1 means not computed; only getSerializedSize assigns it.
     */
    private int cachedSize = -1;

    private LabeledValue setPriority(int value) {
        hasPriority = true;
        priority = value;
        return this;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private boolean hasVisible() {
        return hasVisible;
    }

    private LabeledValue setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    private LabeledValue setActive(boolean value) {
        hasActive = true;
        active = value;
        return this;
    }

    private LabeledValue setLabel(String value) {
        hasLabel = true;
        label = value;
        return this;
    }

    /**
     * Presence checks and order must match getSerializedSize so the cached size equals the bytes
     * written.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName()) {
            output.writeString(1, getName());
        }
        if (hasLabel()) {
            output.writeString(2, getLabel());
        }
        if (hasActive()) {
            output.writeBool(3, getActive());
        }
        if (hasVisible()) {
            output.writeBool(4, getVisible());
        }
        if (hasPriority()) {
            output.a(5, getPriority());
        }
        if (hasNote()) {
            output.writeString(6, getNote());
        }
    }

    private boolean hasNote() {
        return hasNote;
    }

    private boolean hasPriority() {
        return hasPriority;
    }

    private String getLabel() {
        return label;
    }

    private LabeledValue setVisible(boolean value) {
        hasVisible = true;
        visible = value;
        return this;
    }

    private String getName() {
        return name;
    }

    private boolean getActive() {
        return active;
    }

    /**
     * Example: name "ab" and active true give 4 for field 1 (tag, length and two bytes) plus 2 for
     * field 3, a total of 6.
     */
    @Override
    public final int getSerializedSize() {
        int dataSize = 0;
        if (hasName()) {
            dataSize = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasLabel()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(2, getLabel());
        }
        if (hasActive()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(3, getActive());
        }
        if (hasVisible()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(4, getVisible());
        }
        if (hasPriority()) {
            dataSize += CodedOutputStreamMicro.d(5, getPriority());
        }
        if (hasNote()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(6, getNote());
        }
        cachedSize = dataSize;
        return dataSize;
    }

    /**
     * Case values are the field number times 8 plus the wire type: 10, 18 and 50 are string fields
     * 1, 2 and 6 (wire type 2), while 24, 32 and 40 are fields 3, 4 and 5 as varints. A field seen
     * twice keeps the later value.
     */
    private LabeledValue readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 10:
                    setName(input.readString());
                    break;
                case 18:
                    setLabel(input.readString());
                    break;
                case 24:
                    setActive(input.readBool());
                    break;
                case 32:
                    setVisible(input.readBool());
                    break;
                case 40:
                    setPriority(input.f());
                    break;
                case 50:
                    setNote(input.readString());
                    break;
                // Other tags go to parseUnknownField; when it returns false, the loop stops and
                // returns what has been read.
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    private int getPriority() {
        return priority;
    }

    private boolean hasLabel() {
        return hasLabel;
    }

    private String getNote() {
        return note;
    }

    private boolean getVisible() {
        return visible;
    }

    private LabeledValue setNote(String value) {
        hasNote = true;
        note = value;
        return this;
    }

    private boolean hasActive() {
        return hasActive;
    }

    private boolean hasName() {
        return hasName;
    }
}
