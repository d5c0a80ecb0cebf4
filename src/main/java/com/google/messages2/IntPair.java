/*
 * Holds a message of two ints, first as field 1 and second as field 2, each written only when its
 * has flag is set. readFrom fills them through the setters, getSerializedSize sums their encoded
 * lengths into cachedSize, and writeTo emits them in the same order. CompositeContainer keeps a
 * list of these as its field 10.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntPair extends MessageMicro {
    private boolean hasFirst;
    private int first = 0;
    private boolean hasSecond;
    private int second = 0;
    private int cachedSize = -1;

    private IntPair setFirst(int value) {
        hasFirst = true;
        first = value;
        return this;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst()) {
            output.a(1, getFirst());
        }
        if (hasSecond()) {
            output.a(2, getSecond());
        }
    }

    private IntPair setSecond(int value) {
        hasSecond = true;
        second = value;
        return this;
    }

    private int getFirst() {
        return first;
    }

    private boolean hasSecond() {
        return hasSecond;
    }

    /**
     * An instance with neither field set has size 0 and writes no bytes.
     */
    @Override
    public final int getSerializedSize() {
        int dataSize = 0;
        if (hasFirst()) {
            dataSize = 0 + CodedOutputStreamMicro.d(1, getFirst());
        }
        if (hasSecond()) {
            dataSize += CodedOutputStreamMicro.d(2, getSecond());
        }
        cachedSize = dataSize;
        return dataSize;
    }

    private int getSecond() {
        return second;
    }

    private boolean hasFirst() {
        return hasFirst;
    }

    /**
     * Tags 8 and 16 are fields 1 and 2 with wire type 0, and a repeated tag overwrites the earlier
     * value. Unknown tags go to parseUnknownField, which ends parsing when it returns false.
     */
    private IntPair readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 8:
                    setFirst(input.f());
                    break;
                case 16:
                    setSecond(input.f());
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
}
