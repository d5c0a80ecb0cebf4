/*
 * Wraps a single optional PageRecord at field 1 and reads and writes it in protocol-buffer micro
 * form. readFrom loops over tags: it hands tag 10 to setItem, passes other tags to the inherited
 * a(dec, tag), and stops when that returns false. The writer and b() emit or count the record only
 * when hasItem is set, and a() returns the total that b() caches.
 */
package com.google.clientconfig;

import com.google.h.d.telemetry.PageRecord;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Container extends MessageMicro {
    private boolean hasItem;
    private PageRecord item;
    private int memoizedSize;

    public Container() {
        this.item = null;
        this.memoizedSize = -1;
    }

    private Container setItem(PageRecord value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.hasItem = true;
            this.item = value;
            return this;
        }
    }

    private Container readFrom(CodedInputStreamMicro dec) {
        while(true) {
            int tag = dec.a();
            switch (tag) {
                case 0:
                    return this;
                // 10 = (1 << 3) | 2, a length-delimited field 1; a second occurrence replaces the
                // earlier record through setItem.
                case 10:
                    PageRecord record = new PageRecord();
                    dec.a(record);
                    this.setItem(record);
                    break;
                default:
                    if (!this.a(dec, tag)) {
                        return this;
                    }
            }
        }
    }

    private boolean hasItem() {
        return this.hasItem;
    }

    public final PageRecord getItem() {
        return this.item;
    }

    @Override
    public final int a() {
        // The -1 set by the constructor marks the size as not yet computed.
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
        if (this.hasItem()) {
            enc.b(1, this.getItem());
        }

    }

    @Override
    public final int b() {
        // With no item set the size is 0, and the writer emits nothing.
        int size = 0;
        if (this.hasItem()) {
            size += CodedOutputStreamMicro.d(1, this.getItem());
        }

        this.memoizedSize = size;
        return size;
    }
}
