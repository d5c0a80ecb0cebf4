/*
 * Represents a protobuf message with two int fields around a byte-string field, parsed by readFrom
 * and sized and written through the micro protobuf library. Private setters, called only from
 * readFrom, mark has-flags; b() and a(output) consider just the flagged fields in field-number
 * order, and a() caches b()'s sum in memoizedSize.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BytesRecord extends MessageMicro {
    private boolean hasKind;
    private int kind;
    private boolean hasData;
    private ByteStringMicro data;
    private boolean hasFlag;
    private int flag;
    private int memoizedSize;

    public BytesRecord() {
        // kind and flag read as 1 while unset, but an unset field is never written, whatever its
        // default.
        kind = 1;
        data = ByteStringMicro.a;
        flag = 1;
        memoizedSize = -1;
    }

    private BytesRecord setKind(int value) {
        hasKind = true;
        kind = value;
        return this;
    }

    private boolean hasKind() {
        return hasKind;
    }

    private int getKind() {
        return kind;
    }

    private BytesRecord setData(ByteStringMicro value) {
        hasData = true;
        data = value;
        return this;
    }

    private boolean hasData() {
        return hasData;
    }

    private ByteStringMicro getData() {
        return data;
    }

    private BytesRecord setFlag(int value) {
        hasFlag = true;
        flag = value;
        return this;
    }

    private boolean hasFlag() {
        return hasFlag;
    }

    private int getFlag() {
        return flag;
    }

    @Override
    public final int a() {
        // Computes only while memoizedSize is negative, which holds from construction until the
        // first b() call.
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasKind()) {
            size += CodedOutputStreamMicro.d(1, getKind());
        }
        if (hasData()) {
            size += CodedOutputStreamMicro.b(2, getData());
        }
        if (hasFlag()) {
            size += CodedOutputStreamMicro.d(3, getFlag());
        }
        memoizedSize = size;
        return size;
    }

    private BytesRecord readFrom(CodedInputStreamMicro input) {
        while (true) {
            // Tag 8 is field 1 varint, 18 is field 2 length-delimited and 24 is field 3 varint,
            // each being field number times 8 plus wire type; 0 ends parsing.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setKind(input.f());
                    break;
                case 18:
                    setData(input.j());
                    break;
                case 24:
                    setFlag(input.f());
                    break;
                default:
                    // Other tags go to the inherited a(input, tag); a false result stops parsing
                    // and returns this message as read so far.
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
        if (hasKind()) {
            output.a(1, getKind());
        }
        if (hasData()) {
            output.a(2, getData());
        }
        if (hasFlag()) {
            output.a(3, getFlag());
        }
    }
}
