/*
 * Carries two optional int fields, numbers 1 and 2, each with a has-flag set only when mergeFields
 * reads its tag. writeTo emits just the flagged fields through output.a. getSerializedSize adds
 * CodedOutputStreamMicro.d for the same fields and stores the total that getCachedSize returns.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntPairMessage extends MessageMicro {
    /**
     * The flags separate a field read with value 0 from one never read, since both leave the int
     * at 0.
     */
    private boolean hasFirst;
    private int first;
    private boolean hasSecond;
    private int second;
    private int cachedSize;

    public IntPairMessage() {
        super();
        this.first = 0;
        this.second = 0;
        this.cachedSize = -1;
    }

    private IntPairMessage setFirst(int first) {
        this.hasFirst = true;
        this.first = first;
        return this;
    }

    private IntPairMessage setSecond(int second) {
        this.hasSecond = true;
        this.second = second;
        return this;
    }

    private IntPairMessage mergeFields(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    break;
                }
                // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0 (field * 8 + 0).
                case 8: {
                    this.setFirst(input.f());
                    continue;
                }
                case 16: {
                    // A repeated tag overwrites the earlier value, so the last one read wins.
                    this.setSecond(input.f());
                    continue;
                }
                default: {
                    // Unknown tags go to parseUnknownField; a false result ends parsing, as tag 0
                    // does.
                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }

                    continue;
                }
            }

            return this;
        }
    }

    private boolean hasFirstValue() {
        return this.hasFirst;
    }

    private int getFirst() {
        return this.first;
    }

    private int getSecond() {
        return this.second;
    }

    private boolean hasSecondValue() {
        return this.hasSecond;
    }

    @Override
    public final int getCachedSize() {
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
        // Unset fields are skipped entirely, so a message with neither flag set writes no bytes.
        if(this.hasFirstValue()) {
            output.a(1, this.getFirst());
        }

        if(this.hasSecondValue()) {
            output.a(2, this.getSecond());
        }
    }

    @Override
    public final int getSerializedSize() {
        // Stays 0 when neither flag is set, matching writeTo writing nothing.
        int size = 0;
        if(this.hasFirstValue()) {
            size = CodedOutputStreamMicro.d(1, this.getFirst()) + 0;
        }

        if(this.hasSecondValue()) {
            size += CodedOutputStreamMicro.d(2, this.getSecond());
        }

        // Stored so that getCachedSize can return it without recomputing.
        this.cachedSize = size;
        return size;
    }
}
