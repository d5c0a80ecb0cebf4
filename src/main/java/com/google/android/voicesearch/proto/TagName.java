/*
 * Wraps one string as protobuf field 1; ResultSummary collects these as its repeated field 6.
 * mergeFields loops over tags, storing each field 1 (last wins) and handing any other tag to
 * parseUnknownField until tag 0 or a false result ends the loop. The string is written and sized
 * only while hasValue is true, and a() returns the size b() cached in sizeCache, computing it
 * first while the cache is -1.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class TagName extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    private String value = "";

    private boolean hasValue;

    private TagName setValue(String value) {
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
     * Negative means not yet computed; a() only calls b() in that case.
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

    private TagName mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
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
