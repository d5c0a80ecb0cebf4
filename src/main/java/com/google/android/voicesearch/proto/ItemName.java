/*
 * Wraps one string as protobuf field 1, with a presence flag so that only a value set by decoding
 * is written or counted in the size; ResultSummary holds these as its repeated field 5. mergeFrom
 * delegates to mergeFields, which loops on tags, keeps the last field 1 it sees and hands other
 * tags to parseUnknownField. a() returns the size that b() stored in sizeCache, calling b() first
 * while the cache is still -1.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class ItemName extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    private String value = "";

    private boolean hasValue;

    private ItemName setValue(String value) {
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
     * Stays -1 until b() first runs, and a() relies on the negative value to know it must compute.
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

    private ItemName mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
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
                // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited string.
                case 10: {
                    setValue(input.i());
                    break;
                }
            }
        }
    }
}
