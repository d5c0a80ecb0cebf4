/*
 * Holds a protobuf-micro message with two optional booleans and a repeated list of Document2
 * messages. It is filled only through mergeFrom, because every setter is private. parseFrom reads
 * tags until a zero tag or a refused unknown field and routes each one to a setter. writeTo and
 * b() walk the same has-flags and list in field-number order, so the size b() reports matches the
 * bytes writeTo emits. a() returns sizeCache and runs b() first only while it is still negative.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Batch3 extends MessageMicro {
    /**
     * Each has-flag records whether its value was set, and writeTo and b() test the flag, not the
     * value, so setActive(false) is still written.
     */
    private boolean hasActive;
    private boolean active;
    private boolean hasClosed;
    private boolean closed;
    private List documents;
    /**
     * Minus one marks the size as not yet computed; only b() stores a value here, and a() reuses
     * it afterwards.
     */
    private int sizeCache;

    public Batch3() {
        this.active = false;
        this.closed = false;
        // A shared immutable empty list serves messages without documents; addDocument swaps in an
        // ArrayList before the first add, since adding to this list would throw.
        this.documents = Collections.emptyList();
        this.sizeCache = -1;
    }

    private Batch3 addDocument(final Document2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.documents.isEmpty()) {
            this.documents = new ArrayList();
        }
        this.documents.add(value);
        return this;
    }

    private Batch3 setActive(final boolean value) {
        this.hasActive = true;
        this.active = value;
        return this;
    }

    /**
     * Each case value is a protobuf tag, field number times eight plus wire type: 8 and 16 are
     * fields 1 and 2 as varints, and 26 is field 3 length-delimited. Documents are appended and
     * flags overwritten, so merging two streams keeps every document but only the last flags.
     */
    private Batch3 parseFrom(final CodedInputStreamMicro input) {
        while (true) {
            final int wireTag = input.a();
            switch (wireTag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.setActive(input.h());
                    continue;
                }
                case 16: {
                    this.setClosed(input.h());
                    continue;
                }
                case 26: {
                    final Document2 document2 = new Document2();
                    input.readMessage(document2);
                    this.addDocument(document2);
                    continue;
                }
                default: {
                    if (!this.parseUnknownField(input, wireTag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    private Batch3 setClosed(final boolean value) {
        this.hasClosed = true;
        this.closed = value;
        return this;
    }

    private boolean isActive() {
        return this.active;
    }

    private boolean hasActive() {
        return this.hasActive;
    }

    private boolean isClosed() {
        return this.closed;
    }

    private boolean hasClosed() {
        return this.hasClosed;
    }

    private List getDocumentList() {
        return this.documents;
    }

    @Override
    public final int a() {
        if (this.sizeCache < 0) {
            this.b();
        }
        return this.sizeCache;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro input) {
        return this.parseFrom(input);
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasActive()) {
            codedOutputStreamMicro.writeBool(1, this.isActive());
        }
        if (this.hasClosed()) {
            codedOutputStreamMicro.writeBool(2, this.isClosed());
        }
        for (final Document2 document2 : (List<Document2>) this.getDocumentList()) {
            codedOutputStreamMicro.b(3, document2);
        }
    }

    @Override
    public final int b() {
        int sizeCache = 0;
        if (this.hasActive()) {
            sizeCache = 0 + CodedOutputStreamMicro.computeBoolSize(1, this.isActive());
        }
        int n = sizeCache;
        if (this.hasClosed()) {
            n = sizeCache + CodedOutputStreamMicro.computeBoolSize(2, this.isClosed());
        }
        final Iterator<Document2> iterator = this.getDocumentList().iterator();
        while (iterator.hasNext()) {
            n += CodedOutputStreamMicro.d(3, iterator.next());
        }
        this.sizeCache = n;
        return n;
    }
}
