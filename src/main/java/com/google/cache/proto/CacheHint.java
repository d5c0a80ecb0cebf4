/*
 * Wraps a single optional integer as a protobuf micro message. mergeFields sets it when field 1
 * arrives as a varint (tag 8 = 1×8+0), and writeTo writes it only when hasValue is set. b() stores
 * the encoded size in cachedSize for a() to reuse, and that size is 0 when the value was never
 * set.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CacheHint extends MessageMicro {
    private boolean hasValue;
    private int value;
    private int cachedSize;

    public CacheHint() {
        value = 0;
        cachedSize = -1;
    }

    /**
     * Sets the has-flag together with the value, so even a 0 read from input is written back out.
     */
    private CacheHint setValue(int i) {
        hasValue = true;
        value = i;
        return this;
    }

    private CacheHint mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                case 8:
                    setValue(input.f());
                    break;
                default:
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    // Private getters
    private int getValue() {
        return value;
    }

    private boolean hasValue() {
        return hasValue;
    }

    // Serialization methods
    @Override
    public final int a() {
        // cachedSize starts at -1, so the first a() call runs b() and later calls return the
        // stored number.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasValue()) {
            out.a(1, getValue());
        }
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasValue()) {
            size = 0 + CodedOutputStreamMicro.d(1, getValue());
        }
        cachedSize = size;
        return size;
    }
}
