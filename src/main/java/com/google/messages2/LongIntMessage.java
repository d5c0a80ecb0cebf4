/*
 * Carries a long under field 1 and an int under field 2, each flagged only when mergeFields reads
 * its tag. writeTo emits the flagged fields with output.b and output.a. getSerializedSize sums
 * CodedOutputStreamMicro.e and d for the same fields and caches the total for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LongIntMessage extends MessageMicro {
    /**
     * The flags tell an absent field apart from one read as 0.
     */
    private boolean hasValue;
    private long value;
    private boolean hasCount;
    private int count;
    private int cachedSize;

    public LongIntMessage() {
        super();
        this.value = 0L;
        this.count = 0;
        this.cachedSize = -1;
    }

    private LongIntMessage setCount(int count) {
        this.hasCount = true;
        this.count = count;
        return this;
    }

    private LongIntMessage setValue(long value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    private LongIntMessage mergeFields(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    break;
                }
                // Tags 8 and 16 are fields 1 and 2 with wire type 0; a field seen twice keeps the
                // last value read.
                case 8: {
                    this.setValue(input.e());
                    continue;
                }
                case 16: {
                    this.setCount(input.f());
                    continue;
                }
                default: {
                    // Unknown tags go to parseUnknownField, and a false result ends parsing.
                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }

                    continue;
                }
            }

            return this;
        }
    }

    private long getValue() {
        return this.value;
    }

    private boolean hasValueFlag() {
        return this.hasValue;
    }

    private boolean hasCountFlag() {
        return this.hasCount;
    }

    private int getCount() {
        return this.count;
    }

    @Override
    public final int getCachedSize() {
        // Computes the size on first request only; afterwards the stored value is returned.
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return this.mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The write order and conditions here must match getSerializedSize, so that the cached
        // size equals the bytes written.
        if(this.hasValueFlag()) {
            output.b(1, this.getValue());
        }

        if(this.hasCountFlag()) {
            output.a(2, this.getCount());
        }
    }

    @Override
    public final int getSerializedSize() {
        // Remains 0 when neither flag is set.
        int size = 0;
        if(this.hasValueFlag()) {
            size = CodedOutputStreamMicro.e(1, this.getValue()) + 0;
        }

        if(this.hasCountFlag()) {
            size += CodedOutputStreamMicro.d(2, this.getCount());
        }

        this.cachedSize = size;
        return size;
    }
}
