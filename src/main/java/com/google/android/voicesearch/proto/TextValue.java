/*
 * Wraps a single optional string as protobuf field 1: readFrom sets it, b() sizes and caches it,
 * and a(output) writes it only when it was set.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextValue extends MessageMicro {
    private boolean hasValue;
    private String value;
    private int memoizedSize;

    public TextValue() {
        value = "";
        memoizedSize = -1;
    }

    private TextValue setValue(String value) {
        hasValue = true;
        // this. is needed because the parameter shadows the field.
        this.value = value;
        return this;
    }

    private boolean hasValue() {
        return hasValue;
    }

    private String getValue() {
        return value;
    }

    @Override
    public final int a() {
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    private TextValue readFrom(CodedInputStreamMicro input) {
        while (true) {
            // Tag 10 is field 1 length-delimited; a second occurrence overwrites the first, and 0
            // ends parsing.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setValue(input.i());
                    break;
                default:
                    // False from the inherited a(input, tag) stops parsing early.
                    if (!a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final int b() {
        int size = 0;
        // An unset value contributes nothing, so a message with no value sizes to 0.
        if (hasValue()) {
            size += CodedOutputStreamMicro.b(1, getValue());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void a(CodedOutputStreamMicro result) throws IOException {
        if (hasValue()) {
            result.a(1, getValue());
        }
    }
}
