/*
 * Holds a protocol-buffer message with four strings, two nested CompositeEvent messages, two
 * booleans and two repeated lists, and converts it to and from the wire format through the
 * MessageMicro hooks. mergeFrom hands the stream to readFrom, which sends each tag to a setter or
 * an adder. getSerializedSize and writeTo walk fields 1 through 10 in the same order and emit only
 * fields whose has flag is set or whose list is non-empty. getSerializedSize stores its total in
 * cachedSize, which getCachedSize reuses.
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

public final class CompositeContainer extends MessageMicro {
    /**
     * Each has flag decides whether its field is sized and written, so a field set to its default
     * value is still emitted and an unset one costs no bytes.
     */
    private boolean hasName;
    private String name = "";
    private boolean hasKind;
    private String kind = "";
    private boolean hasCode;
    private String code = "";
    private boolean hasTag;
    private String tag = "";
    private boolean hasPrimary;
    private CompositeEvent primary = null;
    private boolean hasSecondary;
    private CompositeEvent secondary = null;
    private boolean hasEnabled;
    private boolean enabled = false;
    /**
     * Starts as the shared immutable empty list; addRow swaps in a fresh ArrayList on the first
     * add, so this is either that empty list or an ArrayList owned by this instance.
     */
    private List rows = Collections.emptyList();
    private boolean hasFlagged;
    private boolean flagged = false;
    private List points = Collections.emptyList();
    /**
     * -1 means no size has been computed yet; setters leave it untouched, so it holds whatever the
     * last getSerializedSize call produced.
     */
    private int cachedSize = -1;

    /**
     * Rejects null before touching state, so hasPrimary is never true with a null primary that
     * writeTo would pass to writeMessage.
     */
    private CompositeContainer setPrimary(CompositeEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasPrimary = true;
        primary = value;
        return this;
    }

    private CompositeEvent getSecondary() {
        return secondary;
    }

    private CompositeContainer addRow(LabeledValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Replacing the list on the first add keeps add from running on Collections.emptyList(),
        // which throws UnsupportedOperationException.
        if (rows.isEmpty()) {
            rows = new ArrayList();
        }
        rows.add(value);
        return this;
    }

    private CompositeContainer addPoint(IntPair value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (points.isEmpty()) {
            points = new ArrayList();
        }
        points.add(value);
        return this;
    }

    @Override
    public final int getCachedSize() {
        // A negative value means nothing is cached, so the size is computed once and stored by
        // getSerializedSize as a side effect.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private boolean hasEnabled() {
        return hasEnabled;
    }

    private CompositeContainer setKind(String value) {
        hasKind = true;
        kind = value;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    private boolean hasCode() {
        return hasCode;
    }

    private boolean hasFlagged() {
        return hasFlagged;
    }

    /**
     * Sums the encoded length of each present field in the order writeTo emits them. Example: with
     * only name "abc" set, field 1 costs 1 tag byte, 1 length byte and 3 bytes of text, 5 in all;
     * setting flagged as well adds 2 (tag 64 plus one byte) for 7.
     */
    @Override
    public final int getSerializedSize() {
        int dataSize = 0;
        if (hasName()) {
            dataSize = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasKind()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(2, getKind());
        }
        if (hasCode()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(3, getCode());
        }
        if (hasTag()) {
            dataSize += CodedOutputStreamMicro.computeStringSize(4, getTag());
        }
        if (hasPrimary()) {
            dataSize += CodedOutputStreamMicro.computeMessageSize(5, getPrimary());
        }
        if (hasSecondary()) {
            dataSize += CodedOutputStreamMicro.computeMessageSize(6, getSecondary());
        }
        // Each row is sized as its own field-7 entry, tag and length prefix included; an empty
        // list adds nothing.
        Iterator iterator = getRowList().iterator();
        while (iterator.hasNext()) {
            dataSize += CodedOutputStreamMicro.computeMessageSize(7, (LabeledValue) iterator.next());
        }
        if (hasFlagged()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(8, getFlagged());
        }
        if (hasEnabled()) {
            dataSize += CodedOutputStreamMicro.computeBoolSize(9, getEnabled());
        }
        Iterator iterator2 = getPointList().iterator();
        while (iterator2.hasNext()) {
            dataSize += CodedOutputStreamMicro.computeMessageSize(10, (IntPair) iterator2.next());
        }
        cachedSize = dataSize;
        return dataSize;
    }

    private String getName() {
        return name;
    }

    private String getKind() {
        return kind;
    }

    private boolean hasName() {
        return hasName;
    }

    private CompositeContainer setEnabled(boolean value) {
        hasEnabled = true;
        enabled = value;
        return this;
    }

    private boolean getFlagged() {
        return flagged;
    }

    private String getTag() {
        return tag;
    }

    private boolean hasSecondary() {
        return hasSecondary;
    }

    private List getPointList() {
        return points;
    }

    /**
     * Uses the same presence checks and order as getSerializedSize; the two must stay in step so
     * the cached size matches the bytes written.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName()) {
            output.writeString(1, getName());
        }
        if (hasKind()) {
            output.writeString(2, getKind());
        }
        if (hasCode()) {
            output.writeString(3, getCode());
        }
        if (hasTag()) {
            output.writeString(4, getTag());
        }
        if (hasPrimary()) {
            output.writeMessage(5, getPrimary());
        }
        if (hasSecondary()) {
            output.writeMessage(6, getSecondary());
        }
        Iterator iterator = getRowList().iterator();
        while (iterator.hasNext()) {
            output.writeMessage(7, (LabeledValue) iterator.next());
        }
        if (hasFlagged()) {
            output.writeBool(8, getFlagged());
        }
        if (hasEnabled()) {
            output.writeBool(9, getEnabled());
        }
        Iterator iterator2 = getPointList().iterator();
        while (iterator2.hasNext()) {
            output.writeMessage(10, (IntPair) iterator2.next());
        }
    }

    private List getRowList() {
        return rows;
    }

    private String getCode() {
        return code;
    }

    private boolean hasTag() {
        return hasTag;
    }

    private CompositeEvent getPrimary() {
        return primary;
    }

    private boolean hasKind() {
        return hasKind;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private CompositeContainer setTag(String value) {
        hasTag = true;
        tag = value;
        return this;
    }

    private boolean hasPrimary() {
        return hasPrimary;
    }

    private CompositeContainer setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    private CompositeContainer setSecondary(CompositeEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasSecondary = true;
        secondary = value;
        return this;
    }

    private CompositeContainer setCode(String value) {
        hasCode = true;
        code = value;
        return this;
    }

    private CompositeContainer setFlagged(boolean value) {
        hasFlagged = true;
        flagged = value;
        return this;
    }

    /**
     * Reads tags until input ends or parseUnknownField returns false. Each case value is the field
     * number times 8 plus the wire type: 10 is field 1 with wire type 2 (length-delimited), and 64
     * is field 8 with wire type 0 (varint). Repeated singular fields overwrite earlier ones, so
     * the last one wins. Rows and points are appended to what the instance already holds.
     */
    private CompositeContainer readFrom(CodedInputStreamMicro input) throws IOException {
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
                    setKind(input.readString());
                    break;
                case 26:
                    setCode(input.readString());
                    break;
                case 34:
                    setTag(input.readString());
                    break;
                // A fresh CompositeEvent is filled from the nested bytes and replaces primary
                // outright, so a second field-5 entry discards the first rather than merging into
                // it.
                case 42:
                    CompositeEvent primaryEvent = new CompositeEvent();
                    input.readMessage(primaryEvent);
                    setPrimary(primaryEvent);
                    break;
                case 50:
                    CompositeEvent secondaryEvent = new CompositeEvent();
                    input.readMessage(secondaryEvent);
                    setSecondary(secondaryEvent);
                    break;
                // 58 is field 7 with wire type 2; each occurrence appends one more LabeledValue.
                case 58:
                    LabeledValue row = new LabeledValue();
                    input.readMessage(row);
                    addRow(row);
                    break;
                case 64:
                    setFlagged(input.readBool());
                    break;
                case 72:
                    setEnabled(input.readBool());
                    break;
                case 82:
                    IntPair point = new IntPair();
                    input.readMessage(point);
                    addPoint(point);
                    break;
                // Any other tag goes to parseUnknownField; on true the loop reads the next tag,
                // and on false parsing ends and the partly filled message is returned.
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
