/*
 * Represents a protobuf message with three int fields and one string, filled only by readFrom
 * through private setters that set has-flags. b() sums the size of flagged fields into
 * memoizedSize, which a() reuses, and a(output) writes the same fields in field-number order.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Settings2 extends MessageMicro {
    /**
     * Flags decide what is written: a field parsed with its default value is still sent, while an
     * unset one is skipped.
     */
    private boolean hasMode;
    private int mode;
    private boolean hasLevel;
    private int level;
    private boolean hasCount;
    private int count;
    private boolean hasLabel;
    private String label;
    private int memoizedSize;

    public Settings2() {
        // mode and level read as 1 and count as 0 while unset, and these defaults are never
        // written on their own.
        mode = 1;
        level = 1;
        count = 0;
        label = "";
        memoizedSize = -1;
    }

    private Settings2 setMode(int value) {
        hasMode = true;
        mode = value;
        return this;
    }

    private boolean hasMode() {
        return hasMode;
    }

    private int getMode() {
        return mode;
    }

    private Settings2 setLevel(int value) {
        hasLevel = true;
        level = value;
        return this;
    }

    private boolean hasLevel() {
        return hasLevel;
    }

    private int getLevel() {
        return level;
    }

    private Settings2 setCount(int value) {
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

    private Settings2 setLabel(String value) {
        hasLabel = true;
        label = value;
        return this;
    }

    private boolean hasLabel() {
        return hasLabel;
    }

    private String getLabel() {
        return label;
    }

    @Override
    public final int a() {
        // Only a negative memoizedSize, as the constructor leaves it, triggers b().
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    private Settings2 readFrom(CodedInputStreamMicro input) {
        while (true) {
            // Tags are field number times 8 plus wire type: 8, 16 and 24 are fields 1 to 3 varint,
            // 34 is field 4 length-delimited, and 0 ends parsing.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A repeated field-1 entry overwrites the earlier value, so the last one read
                    // wins.
                    setMode(input.f());
                    break;
                case 16:
                    setLevel(input.f());
                    break;
                case 24:
                    setCount(input.f());
                    break;
                case 34:
                    setLabel(input.i());
                    break;
                default:
                    // Other tags go to the inherited a(input, tag); false returns the message as
                    // read so far.
                    if (!a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasMode()) {
            size += CodedOutputStreamMicro.d(1, getMode());
        }
        if (hasLevel()) {
            size += CodedOutputStreamMicro.d(2, getLevel());
        }
        if (hasCount()) {
            size += CodedOutputStreamMicro.d(3, getCount());
        }
        if (hasLabel()) {
            size += CodedOutputStreamMicro.b(4, getLabel());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // Same order and flags as b(), so the fields written are the ones it sized.
        if (hasMode()) {
            output.a(1, getMode());
        }
        if (hasLevel()) {
            output.a(2, getLevel());
        }
        if (hasCount()) {
            output.a(3, getCount());
        }
        if (hasLabel()) {
            output.a(4, getLabel());
        }
    }
}
