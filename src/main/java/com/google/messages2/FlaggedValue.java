/*
 * Holds a two-field message, an int value as field 1 and a boolean flag as field 2, and converts
 * it to and from the wire format through the MessageMicro hooks. Setters set the has flags that
 * writeTo and getSerializedSize check, and getSerializedSize stores its total in cachedSize for
 * getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FlaggedValue extends MessageMicro {
    private boolean hasValue;
    private int value = 0;
    private boolean hasFlag;
    private boolean flag = false;
    private int cachedSize = -1;

    private FlaggedValue setValue(int value) {
        hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private boolean hasFlag() {
        return hasFlag;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    private boolean getFlag() {
        return flag;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue()) {
            output.a(1, getValue());
        }
        if (hasFlag()) {
            output.writeBool(2, getFlag());
        }
    }

    private FlaggedValue setFlag(boolean value) {
        hasFlag = true;
        flag = value;
        return this;
    }

    private boolean hasValue() {
        return hasValue;
    }

    private int getValue() {
        return value;
    }

    /**
     * With only flag set, the total is 2: one byte for tag 16 and one for the boolean.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasValue()) {
            size = 0 + CodedOutputStreamMicro.d(1, getValue());
        }
        if (hasFlag()) {
            size += CodedOutputStreamMicro.computeBoolSize(2, getFlag());
        }
        cachedSize = size;
        return size;
    }

    /**
     * Tag 8 is field 1 and tag 16 is field 2, both with wire type 0. A repeated tag overwrites the
     * earlier value. Any other tag goes to parseUnknownField, and a false result ends parsing
     * early.
     */
    private FlaggedValue readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // tag 0 marks the end of the input
                    return this;
                case 8:
                    setValue(input.f());
                    break;
                case 16:
                    setFlag(input.readBool());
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
