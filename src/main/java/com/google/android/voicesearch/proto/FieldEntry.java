/*
 * Holds a name string, a value string and an int number as a protobuf message with fields 1, 2 and
 * 3, each paired with a presence flag that decides whether it is written and sized. mergeFrom
 * hands the stream to mergeFields, which loops over tags, stores each known field and stops on tag
 * 0 or when parseUnknownField returns false. b() sums the encoded size of the present fields and
 * stores it in sizeCache, and a() returns that cache, running b() first while it is still -1.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class FieldEntry extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    /**
     * Defaults to the empty string; the hasName flag, not the content, decides whether field 1 is
     * emitted, so a decoded empty name is still written back.
     */
    private String name = "";

    private boolean hasName;

    /**
     * There is no null check here; a repeated field 1 in the input overwrites the earlier value,
     * so the last occurrence wins.
     */
    private FieldEntry setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    private String getName() {
        return name;
    }

    private boolean hasNameValue() {
        return hasName;
    }

    private String value = "";

    private boolean hasValue;

    private FieldEntry setValue(String value) {
        hasValue = true;
        this.value = value;
        return this;
    }

    private String getValue() {
        return value;
    }

    private boolean hasValueValue() {
        return hasValue;
    }

    private int number = 0;

    private boolean hasNumber;

    private FieldEntry setNumber(int value) {
        hasNumber = true;
        number = value;
        return this;
    }

    private int getNumber() {
        return number;
    }

    private boolean hasNumberValue() {
        return hasNumber;
    }

    /**
     * -1 means not yet computed; the setters do not reset it, so a() keeps returning the stored
     * size until b() runs again.
     */
    private int sizeCache = -1;

    @Override
    public final int a() {
        if (sizeCache < 0) {
            b();
        }
        return sizeCache;
    }

    @Override
    public final void writeTo(
            com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws IOException {
        if (hasNameValue()) {
            output.writeString(1, getName());
        }
        if (hasValueValue()) {
            output.writeString(2, getValue());
        }
        if (hasNumberValue()) {
            output.a(3, getNumber());
        }
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasNameValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasValueValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getValue());
        }
        if (hasNumberValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, getNumber());
        }
        sizeCache = size;
        return size;
    }

    private FieldEntry mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Java matches the explicit case labels first even though default is listed before
                // them, so only tags with no case reach parseUnknownField.
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; 18 is field 2
                // the same way, and 24 is (3 << 3) | 0, field 3 as a varint.
                case 10: {
                    setName(input.i());
                    break;
                }
                case 18: {
                    setValue(input.i());
                    break;
                }
                case 24: {
                    setNumber(input.f());
                    break;
                }
            }
        }
    }
}
