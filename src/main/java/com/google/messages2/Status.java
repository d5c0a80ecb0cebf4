/*
 * Holds a small protobuf-micro message with a string and two ints, filled only through mergeFrom
 * because its setters are private. parseFrom dispatches tags to setters. writeTo emits the fields
 * whose has-flags are set, in field-number order: text first, then code, then count. b() sums
 * those same fields into sizeCache for a() to reuse.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Status extends MessageMicro {
    private boolean hasCode;
    private int code;
    private boolean hasCount;
    private int count;
    private boolean hasText;
    private String text;
    /**
     * Stays at -1 until b() first runs; a() relies on this negative marker to decide whether to
     * compute.
     */
    private int sizeCache;

    public Status() {
        this.text = "";
        this.code = 0;
        this.count = 0;
        this.sizeCache = -1;
    }

    private Status setCode(final int value) {
        this.hasCode = true;
        this.code = value;
        return this;
    }

    private Status setText(final String value) {
        this.hasText = true;
        this.text = value;
        return this;
    }

    private Status setCount(final int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    /**
     * Tag 10 is field 1 length-delimited (1×8+2), while 16 and 24 are fields 2 and 3 as varints; a
     * repeated tag overwrites the earlier value.
     */
    private Status parseFrom(final CodedInputStreamMicro input) {
        while (true) {
            final int wireTag = input.a();
            switch (wireTag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.setText(input.i());
                    continue;
                }
                case 16: {
                    this.setCode(input.f());
                    continue;
                }
                case 24: {
                    this.setCount(input.f());
                    continue;
                }
                default: {
                    // Unknown tags are passed on, and a false result ends parsing with whatever
                    // was read.
                    if (!this.parseUnknownField(input, wireTag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    private String getText() {
        return this.text;
    }

    private boolean hasText() {
        return this.hasText;
    }

    private int getCode() {
        return this.code;
    }

    private boolean hasCode() {
        return this.hasCode;
    }

    private int getCount() {
        return this.count;
    }

    private boolean hasCount() {
        return this.hasCount;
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

    /**
     * The field order here follows field numbers, not declaration order, and must match b() for
     * the cached size to equal the bytes written.
     */
    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasText()) {
            codedOutputStreamMicro.writeString(1, this.getText());
        }
        if (this.hasCode()) {
            codedOutputStreamMicro.a(2, this.getCode());
        }
        if (this.hasCount()) {
            codedOutputStreamMicro.a(3, this.getCount());
        }
    }

    @Override
    public final int b() {
        int sizeCache = 0;
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: text "hi" gives
        // 1 + 1 + 2 = 4.
        if (this.hasText()) {
            sizeCache = 0 + CodedOutputStreamMicro.computeStringSize(1, this.getText());
        }
        int n = sizeCache;
        if (this.hasCode()) {
            n = sizeCache + CodedOutputStreamMicro.d(2, this.getCode());
        }
        sizeCache = n;
        if (this.hasCount()) {
            sizeCache = n + CodedOutputStreamMicro.d(3, this.getCount());
        }
        this.sizeCache = sizeCache;
        return sizeCache;
    }
}
