/*
 * Carries one optional string label as a protobuf micro message. mergeFields stores field 1 (tag
 * 10 = 1×8+2, length-delimited) through setLabel, and writeTo writes it back only when the
 * has-flag is set. b() records the encoded size in cachedSize so a() can return it without
 * recomputing.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CacheLabel extends MessageMicro {
    private boolean hasLabel;
    private String label;
    private int cachedSize;

    public CacheLabel() {
        // This default is what getLabel returns when field 1 never arrived; it is not serialized
        // because hasLabel stays false.
        label = "";
        cachedSize = -1;
    }

    private CacheLabel setLabel(String s) {
        hasLabel = true;
        label = s;
        return this;
    }

    private CacheLabel mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    setLabel(input.i());
                    break;
                default:
                    // A false return from parseUnknownField ends parsing and keeps any label
                    // already read.
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private String getLabel() {
        return label;
    }

    private boolean hasLabel() {
        return hasLabel;
    }

    @Override
    public final int a() {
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
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasLabel()) {
            output.writeString(1, getLabel());
        }
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasLabel()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getLabel());
        }
        cachedSize = i;
        return i;
    }
}
