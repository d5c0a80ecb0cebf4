/*
 * Pairs an optional integer level with an optional nested SizeHint as a protobuf micro message.
 * mergeFields reads field 1 as the level. For field 2 it parses a new SizeHint from the input and
 * stores it. writeTo and b() handle each field only when its has-flag is set, and b() caches the
 * total in cachedSize for a().
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CacheStatus extends MessageMicro {
    private int level;
    private SizeHint detail;
    private int cachedSize;
    private boolean hasLevel;
    private boolean hasDetail;

    public CacheStatus() {
        // getLevel returns 5 when field 1 never arrived; this default is not written out because
        // hasLevel stays false.
        level = 5;
        // detail stays null until field 2 is read, so getDetail can return null. writeTo and b()
        // check hasDetail before using it.
        detail = null;
        cachedSize = -1;
    }

    private CacheStatus setLevel(int i) {
        hasLevel = true;
        level = i;
        return this;
    }

    private CacheStatus setDetail(SizeHint sizeHint) {
        if (sizeHint == null) {
            throw new NullPointerException();
        } else {
            hasDetail = true;
            detail = sizeHint;
            return this;
        }
    }

    private CacheStatus mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                case 8:
                    setLevel(input.f());
                    break;
                case 18:
                    // Each field-2 occurrence builds a new SizeHint and replaces the previous one,
                    // so the last occurrence in the input wins.
                    SizeHint sizeHint = new SizeHint();
                    input.readMessage(sizeHint);
                    setDetail(sizeHint);
                    break;
                default:
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private int getLevel() {
        return level;
    }

    private boolean hasLevel() {
        return hasLevel;
    }

    private boolean hasDetail() {
        return hasDetail;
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
        if (hasLevel()) {
            output.a(1, getLevel());
        }
        if (hasDetail()) {
            output.b(2, getDetail());
        }
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasLevel()) {
            i = 0 + CodedOutputStreamMicro.d(1, getLevel());
        }
        if (hasDetail()) {
            i += CodedOutputStreamMicro.d(2, getDetail());
        }
        cachedSize = i;
        return i;
    }

    public final SizeHint getDetail() {
        return detail;
    }
}
