/*
 * Pairs an optional nested ListRecord (field 1) with an optional byte string (field 2), and reads
 * and writes them in protocol-buffer micro form. readFrom routes tag 10 to setInner and tag 18 to
 * setBytes. The writer and b() handle each field only when its has-flag is set, and a() returns
 * the size that b() cached. clearBytes undoes setBytes by dropping the flag and restoring the
 * constructor's value.
 */
package com.google.clientconfig;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.google.messages2.ListRecord;

import java.io.IOException;

public final class Wrapper extends MessageMicro {
    private boolean hasInner;
    private ListRecord inner;
    private boolean hasBytes;
    private ByteStringMicro bytes;
    private int memoizedSize;

    public Wrapper() {
        this.inner = null;
        // Starts as the same ByteStringMicro.a value that clearBytes restores, and is written only
        // after setBytes raises hasBytes.
        this.bytes = ByteStringMicro.a;
        this.memoizedSize = -1;
    }

    /**
     * Unlike setInner, this stores the value with no null check.
     */
    private Wrapper setBytes(ByteStringMicro value) {
        this.hasBytes = true;
        this.bytes = value;
        return this;
    }

    private Wrapper readFrom(CodedInputStreamMicro dec) {
        while(true) {
            int tag = dec.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    ListRecord listRecord = new ListRecord();
                    dec.a(listRecord);
                    this.setInner(listRecord);
                    break;
                // 18 = (2 << 3) | 2, the length-delimited field 2 that the writer emits for bytes.
                case 18:
                    this.setBytes(dec.j());
                    break;
                default:
                    if (!this.a(dec, tag)) {
                        return this;
                    }
            }
        }
    }

    private boolean hasInner() {
        return this.hasInner;
    }

    @Override
    public final int a() {
        if (this.memoizedSize < 0) {
            this.b();
        }
        return this.memoizedSize;
    }

    public final Wrapper setInner(ListRecord value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.hasInner = true;
            this.inner = value;
            return this;
        }
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro dec) {
        return this.readFrom(dec);
    }

    @Override
    public final void a(CodedOutputStreamMicro enc) throws IOException {
        if (this.hasInner()) {
            enc.b(1, this.getInner());
        }

        if (this.hasBytes()) {
            enc.a(2, this.getBytes());
        }

    }

    @Override
    public final int b() {
        int size = 0;
        if (this.hasInner()) {
            size += CodedOutputStreamMicro.d(1, this.getInner());
        }

        if (this.hasBytes()) {
            size += CodedOutputStreamMicro.b(2, this.getBytes());
        }

        this.memoizedSize = size;
        return size;
    }

    public final ListRecord getInner() {
        return this.inner;
    }

    public final ByteStringMicro getBytes() {
        return this.bytes;
    }

    public final boolean hasBytes() {
        return this.hasBytes;
    }

    /**
     * Resets both the flag and the value, so later writes and b() runs skip field 2; it returns
     * this for chaining.
     */
    public final Wrapper clearBytes() {
        this.hasBytes = false;
        this.bytes = ByteStringMicro.a;
        return this;
    }
}
