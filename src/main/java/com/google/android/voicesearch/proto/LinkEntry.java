/*
 * Carries a url string as field 1 and a label string as field 2 of a protobuf message, each
 * guarded by a has-flag that controls writing and sizing. mergeFields reads tags until 0 or until
 * parseUnknownField returns false, so fields absent from the input stay at the empty string with
 * their flags false. b() totals the string sizes of present fields into sizeCache, which a()
 * reuses once it is no longer -1.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class LinkEntry extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    /**
     * Empty-string default; writeTo and b() test hasUrlValue rather than the string, so an unset
     * url and an empty one are told apart.
     */
    private String url = "";

    private boolean hasUrl;

    private LinkEntry setUrl(String value) {
        hasUrl = true;
        url = value;
        return this;
    }

    private String getUrl() {
        return url;
    }

    private boolean hasUrlValue() {
        return hasUrl;
    }

    private String label = "";

    private boolean hasLabel;

    private LinkEntry setLabel(String value) {
        hasLabel = true;
        label = value;
        return this;
    }

    private String getLabel() {
        return label;
    }

    private boolean hasLabelValue() {
        return hasLabel;
    }

    private int sizeCache = -1;

    @Override
    public final int a() {
        if (sizeCache < 0) {
            b();
        }
        return sizeCache;
    }

    @Override
    public final void writeTo(
            com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws IOException {
        if (hasUrlValue()) {
            output.writeString(1, getUrl());
        }
        if (hasLabelValue()) {
            output.writeString(2, getLabel());
        }
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasUrlValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getUrl());
        }
        if (hasLabelValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getLabel());
        }
        sizeCache = size;
        return size;
    }

    private LinkEntry mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // If parseUnknownField rejects a tag, parsing ends early and any fields set before
                // it remain.
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    setUrl(input.i());
                    break;
                }
                // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited string.
                case 18: {
                    setLabel(input.i());
                    break;
                }
            }
        }
    }
}
