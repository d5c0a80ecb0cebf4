/*
 * Carries a single string as protobuf field 1, used by ResultSummary as the elements of its
 * repeated field 7. mergeFields reads tags until it sees 0 or parseUnknownField returns false,
 * storing each field 1 so the last one wins. writeTo and b() emit or count the string only when
 * hasValue is set, and a() serves the size cached in sizeCache, computing it through b() when the
 * cache is still negative.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class LabelName extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    private String value = "";

    private boolean hasValue;

    private LabelName setValue(String value) {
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
     * A negative value marks the size as uncomputed; b() replaces it each time it runs.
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

    private LabelName mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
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
                // Tag 10 is field 1 with wire type 2, a length-delimited string.
                case 10: {
                    setValue(input.i());
                    break;
                }
            }
        }
    }
}
