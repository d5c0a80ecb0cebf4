/*
 * Encodes and decodes a protobuf message holding title, url and description strings as fields 1, 2
 * and 3, plus repeated FieldEntry messages as field 7 and LinkEntry messages as field 8.
 * mergeFields maps tags 10, 18 and 26 onto the three strings and 58 and 66 onto fresh sub-messages
 * appended to their lists, stopping at tag 0 or when parseUnknownField returns false. writeTo and
 * b() walk the fields in the same numeric order, so the computed size covers exactly what is
 * written, and a() serves that size from sizeCache once b() has filled it.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class SearchDocument extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    private String title = "";

    private boolean hasTitle;

    private SearchDocument setTitle(String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    private String getTitle() {
        return title;
    }

    private boolean hasTitleValue() {
        return hasTitle;
    }

    /**
     * Declared between title and url but encoded as field 3, after url; the wire order follows
     * field numbers, not declaration order.
     */
    private String description = "";

    private boolean hasDescription;

    private SearchDocument setDescription(String value) {
        hasDescription = true;
        description = value;
        return this;
    }

    private String getDescription() {
        return description;
    }

    private boolean hasDescriptionValue() {
        return hasDescription;
    }

    private String url = "";

    private boolean hasUrl;

    private SearchDocument setUrl(String value) {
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

    /**
     * Begins as the immutable empty list and becomes an ArrayList on the first addField; entries
     * keep arrival order and duplicates.
     */
    private java.util.List fields = java.util.Collections.emptyList();

    private SearchDocument addField(FieldEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (fields.isEmpty()) {
            fields = new java.util.ArrayList();
        }
        fields.add(value);
        return this;
    }

    private java.util.List getFields() {
        return fields;
    }

    private java.util.List links = java.util.Collections.emptyList();

    private SearchDocument addLink(LinkEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (links.isEmpty()) {
            links = new java.util.ArrayList();
        }
        links.add(value);
        return this;
    }

    private java.util.List getLinks() {
        return links;
    }

    /**
     * -1 marks an uncomputed size; b() overwrites it on every call.
     */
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
        if (hasTitleValue()) {
            output.writeString(1, getTitle());
        }
        if (hasUrlValue()) {
            output.writeString(2, getUrl());
        }
        if (hasDescriptionValue()) {
            output.writeString(3, getDescription());
        }
        // Each list element goes out as its own field-7 entry in list order, and all field-8 links
        // follow.
        for (FieldEntry i : (java.util.List<FieldEntry>) getFields()) {
            output.b(7, i);
        }
        for (LinkEntry i : (java.util.List<LinkEntry>) getLinks()) {
            output.b(8, i);
        }
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasTitleValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getTitle());
        }
        if (hasUrlValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getUrl());
        }
        if (hasDescriptionValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, getDescription());
        }
        // Each nested entry adds its own tagged size, so an empty list contributes zero.
        for (FieldEntry i : (java.util.List<FieldEntry>) getFields()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.d(7, i);
        }
        for (LinkEntry i : (java.util.List<LinkEntry>) getLinks()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.d(8, i);
        }
        sizeCache = size;
        return size;
    }

    private SearchDocument mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // A tag with no case, such as one for field 4, goes to parseUnknownField; if that
                // returns false the document is returned with only the fields read before it.
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    setTitle(input.i());
                    break;
                }
                case 18: {
                    setUrl(input.i());
                    break;
                }
                case 26: {
                    setDescription(input.i());
                    break;
                }
                // 58 is (7 << 3) | 2 and 66 is (8 << 3) | 2, both length-delimited; each case
                // builds a new sub-message, fills it from the stream and appends it.
                case 58: {
                    FieldEntry subBuilder = new FieldEntry();
                    input.readMessage(subBuilder);
                    addField(subBuilder);
                    break;
                }
                case 66: {
                    LinkEntry subBuilder = new LinkEntry();
                    input.readMessage(subBuilder);
                    addLink(subBuilder);
                    break;
                }
            }
        }
    }
}
