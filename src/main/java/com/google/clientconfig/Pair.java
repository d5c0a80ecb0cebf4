/*
 * Carries two optional strings, fields 1 and 2, through protocol-buffer micro parsing and writing.
 * readFrom sends tags 10 and 18 to setFirst and setSecond, which raise has-flags. The writer and
 * b() handle a string only when its flag is set, and a() returns the size that b() cached.
 */
package com.google.clientconfig;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Pair extends MessageMicro {
    private boolean hasFirst;
    private String first;
    private boolean hasSecond;
    private String second;
    private int memoizedSize;

    public Pair() {
        // Both strings default to empty and are not written until a setter flags them.
        this.first = "";
        this.second = "";
        this.memoizedSize = -1;
    }

    /**
     * Stores the value as given with no null check, and sets hasFirst even for an empty string, so
     * an explicit empty value is still written.
     */
    private Pair setFirst(String value) {
        this.hasFirst = true;
        this.first = value;
        return this;
    }

    private Pair readFrom(CodedInputStreamMicro dec) {
        while(true) {
            int tag = dec.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.setFirst(dec.i());
                    break;
                // 18 = (2 << 3) | 2 is the length-delimited field 2; the 10 above is field 1.
                case 18:
                    this.setSecond(dec.i());
                    break;
                default:
                    if (!this.a(dec, tag)) {
                        return this;
                    }
            }
        }
    }

    private Pair setSecond(String value) {
        this.hasSecond = true;
        this.second = value;
        return this;
    }

    private String getFirst() {
        return this.first;
    }

    private boolean hasFirst() {
        return this.hasFirst;
    }

    private String getSecond() {
        return this.second;
    }

    private boolean hasSecond() {
        return this.hasSecond;
    }

    @Override
    public final int a() {
        if (this.memoizedSize < 0) {
            this.b();
        }

        return this.memoizedSize;
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro dec) {
        return this.readFrom(dec);
    }

    @Override
    public final void a(CodedOutputStreamMicro enc) throws IOException {
        if (this.hasFirst()) {
            enc.a(1, this.getFirst());
        }

        if (this.hasSecond()) {
            enc.a(2, this.getSecond());
        }

    }

    @Override
    public final int b() {
        // Must count the same flagged fields as the writer, so that a() reports the size that is
        // actually written.
        int size = 0;
        if (this.hasFirst()) {
            size += CodedOutputStreamMicro.b(1, this.getFirst());
        }

        if (this.hasSecond()) {
            size += CodedOutputStreamMicro.b(2, this.getSecond());
        }

        this.memoizedSize = size;
        return size;
    }
}
