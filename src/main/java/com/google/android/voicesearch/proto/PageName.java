/*
 * Wraps one string as protobuf field 1; ResultSummary stores an instance of it as its header,
 * field 1. mergeFields takes tags until 0, keeps the value of each field 1 so the last one wins,
 * and passes any other tag to parseUnknownField, stopping when that returns false. writeTo and b()
 * include the string only while hasValue is true, and a() returns the size b() left in sizeCache,
 * running b() first if the cache is still -1.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class PageName extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    private String value = "";

    private boolean hasValue;

    private PageName setValue(String value) {
        hasValue = true;
        this.value = value;
        return this;
    }

    private String getValue() {
        return value;
    }

    private boolean hasValueFlag() {
        return hasValue;
    }

    /**
     * -1 until b() runs; later changes to the value do not reset it.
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
        if (hasValueFlag()) {
            output.writeString(1, getValue());
        }
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasValueFlag()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getValue());
        }
        sizeCache = size;
        return size;
    }

    private PageName mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 equals (1 << 3) | 2, field 1 length-delimited.
                case 10: {
                    setValue(input.i());
                    break;
                }
            }
        }
    }
}
