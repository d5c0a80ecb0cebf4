/*
 * Represents a protobuf message with a text string, a nested ResultMessage and a language string
 * on field numbers 2, 3 and 5. readFrom fills it through private setters that mark has-flags; b()
 * sums and caches the size of flagged fields, and a(output) writes them in the same order.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LocalizedText extends MessageMicro {
    private boolean hasText;
    private String text;
    private boolean hasDetail;
    private ResultMessage detail;
    private boolean hasLanguage;
    private String language;
    private int memoizedSize;

    public LocalizedText() {
        text = "";
        detail = null;
        // getLanguage returns "en-US" while unset, but a language is written only after a field-5
        // entry sets hasLanguage.
        language = "en-US";
        memoizedSize = -1;
    }

    private LocalizedText setText(String value) {
        hasText = true;
        text = value;
        return this;
    }

    private boolean hasText() {
        return hasText;
    }

    private String getText() {
        return text;
    }

    private LocalizedText setDetail(ResultMessage value) {
        // Rejecting null means a true hasDetail always comes with an object.
        if (value == null) {
            throw new NullPointerException();
        }
        hasDetail = true;
        detail = value;
        return this;
    }

    private boolean hasDetail() {
        return hasDetail;
    }

    private ResultMessage getDetail() {
        return detail;
    }

    private LocalizedText setLanguage(String value) {
        hasLanguage = true;
        language = value;
        return this;
    }

    private boolean hasLanguage() {
        return hasLanguage;
    }

    private String getLanguage() {
        return language;
    }

    @Override
    public final int a() {
        // Computes once while memoizedSize is negative; later calls reuse the stored size.
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasText()) {
            size += CodedOutputStreamMicro.b(2, getText());
        }
        if (hasDetail()) {
            size += CodedOutputStreamMicro.d(3, getDetail());
        }
        if (hasLanguage()) {
            size += CodedOutputStreamMicro.b(5, getLanguage());
        }
        memoizedSize = size;
        return size;
    }

    private LocalizedText readFrom(CodedInputStreamMicro input) {
        while (true) {
            // Tags are field number times 8 plus wire type: 18, 26 and 42 are fields 2, 3 and 5,
            // all length-delimited, while field numbers 1 and 4 fall to the default branch; 0 ends
            // parsing.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    setText(input.i());
                    break;
                case 26:
                    // Each field-3 entry parses into a new ResultMessage that replaces any earlier
                    // detail.
                    ResultMessage localDetail = new ResultMessage();
                    input.a(localDetail);
                    setDetail(localDetail);
                    break;
                case 42:
                    setLanguage(input.i());
                    break;
                default:
                    // A false result from the inherited a(input, tag) stops parsing and returns
                    // what was read.
                    if (!a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasText()) {
            output.a(2, getText());
        }
        if (hasDetail()) {
            output.b(3, getDetail());
        }
        if (hasLanguage()) {
            output.a(5, getLanguage());
        }
    }
}
