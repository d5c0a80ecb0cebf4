/*
 * Decodes and encodes a protobuf message with a nested PageName header (field 1), summary and
 * footer strings (fields 2 and 3), and four repeated fields: keyword strings (4) and ItemName,
 * TagName and LabelName messages (5, 6, 7). mergeFields reads tags until 0, building a fresh
 * sub-message for each nested entry, filling it with readMessage, then storing it with a setter or
 * appending it to its list. writeTo and b() walk the same fields in field-number order, skipping
 * singular fields whose flag is false and including every list element. a() reuses the size b()
 * cached in sizeCache, which starts at -1.
 */
package com.google.android.voicesearch.proto;

import java.io.IOException;

public final class ResultSummary extends com.google.protobuf.micro.MessageMicro {

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        return mergeFields(input);
    }

    /**
     * Null until a field 1 arrives; writeTo and b() check hasHeaderValue before reading it, so
     * neither touches a null header.
     */
    private PageName header = null;

    private boolean hasHeader;

    /**
     * Throws NullPointerException before setting the flag, so hasHeader being true implies a
     * non-null header.
     */
    private ResultSummary setHeader(PageName value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasHeader = true;
        header = value;
        return this;
    }

    private PageName getHeader() {
        return header;
    }

    private boolean hasHeaderValue() {
        return hasHeader;
    }

    private String summary = "";

    private boolean hasSummary;

    private ResultSummary setSummary(String value) {
        hasSummary = true;
        summary = value;
        return this;
    }

    private String getSummary() {
        return summary;
    }

    private boolean hasSummaryValue() {
        return hasSummary;
    }

    private String footer = "";

    private boolean hasFooter;

    private ResultSummary setFooter(String value) {
        hasFooter = true;
        footer = value;
        return this;
    }

    private String getFooter() {
        return footer;
    }

    private boolean hasFooterValue() {
        return hasFooter;
    }

    /**
     * Starts as the shared immutable empty list; addKeyword swaps in an ArrayList on the first add
     * because the empty list rejects add, and items, tags and labels follow the same pattern.
     */
    private java.util.List keywords = java.util.Collections.emptyList();

    /**
     * Duplicates are kept and arrival order is preserved, which is the order writeTo emits them
     * in.
     */
    private ResultSummary addKeyword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // No code here removes elements, so the list is empty only while it is still the initial
        // immutable one; after that the same ArrayList is reused.
        if (keywords.isEmpty()) {
            keywords = new java.util.ArrayList();
        }
        keywords.add(value);
        return this;
    }

    private java.util.List getKeywords() {
        return keywords;
    }

    private java.util.List items = java.util.Collections.emptyList();

    private ResultSummary addItem(ItemName value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (items.isEmpty()) {
            items = new java.util.ArrayList();
        }
        items.add(value);
        return this;
    }

    private java.util.List getItems() {
        return items;
    }

    private java.util.List tags = java.util.Collections.emptyList();

    private ResultSummary addTag(TagName value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (tags.isEmpty()) {
            tags = new java.util.ArrayList();
        }
        tags.add(value);
        return this;
    }

    private java.util.List getTags() {
        return tags;
    }

    private java.util.List labels = java.util.Collections.emptyList();

    private ResultSummary addLabel(LabelName value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (labels.isEmpty()) {
            labels = new java.util.ArrayList();
        }
        labels.add(value);
        return this;
    }

    private java.util.List getLabels() {
        return labels;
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
        if (hasHeaderValue()) {
            output.b(1, getHeader());
        }
        if (hasSummaryValue()) {
            output.writeString(2, getSummary());
        }
        if (hasFooterValue()) {
            output.writeString(3, getFooter());
        }
        // Each keyword is written as its own field-4 entry rather than as one combined block.
        for (String i : (java.util.List<String>) getKeywords()) {
            output.writeString(4, i);
        }
        for (ItemName i : (java.util.List<ItemName>) getItems()) {
            output.b(5, i);
        }
        for (TagName i : (java.util.List<TagName>) getTags()) {
            output.b(6, i);
        }
        for (LabelName i : (java.util.List<LabelName>) getLabels()) {
            output.b(7, i);
        }
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasHeaderValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.d(1, getHeader());
        }
        if (hasSummaryValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getSummary());
        }
        if (hasFooterValue()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, getFooter());
        }
        {
            // Strings are sized here without their tag; tag 34 is (4 << 3) | 2, below 128 and so a
            // single varint byte, which is why exactly one byte per keyword is added below, e.g.
            // two keywords add 2.
            int dataSize = 0;
            for (String element : (java.util.List<String>) getKeywords()) {
                dataSize += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSizeNoTag(element);
            }
            size += dataSize;
            // one tag byte per keyword
            size += 1 * getKeywords().size();
        }
        for (ItemName i : (java.util.List<ItemName>) getItems()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.d(5, i);
        }
        for (TagName i : (java.util.List<TagName>) getTags()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.d(6, i);
        }
        for (LabelName i : (java.util.List<LabelName>) getLabels()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.d(7, i);
        }
        sizeCache = size;
        return size;
    }

    private ResultSummary mergeFields(com.google.protobuf.micro.CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags with no case go to parseUnknownField, and a false result ends parsing with
                // what was read so far.
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // A new PageName is filled from the stream and then stored, so a second field
                    // 1 replaces the earlier header instead of merging into it.
                    PageName subBuilder = new PageName();
                    input.readMessage(subBuilder);
                    setHeader(subBuilder);
                    break;
                }
                case 18: {
                    setSummary(input.i());
                    break;
                }
                case 26: {
                    setFooter(input.i());
                    break;
                }
                // Tag 34 is field 4; each occurrence appends one keyword.
                case 34: {
                    addKeyword(input.i());
                    break;
                }
                // Tags 42, 50 and 58 are fields 5, 6 and 7 as length-delimited messages; each case
                // builds a fresh instance, so list entries never share state.
                case 42: {
                    ItemName subBuilder = new ItemName();
                    input.readMessage(subBuilder);
                    addItem(subBuilder);
                    break;
                }
                case 50: {
                    TagName subBuilder = new TagName();
                    input.readMessage(subBuilder);
                    addTag(subBuilder);
                    break;
                }
                case 58: {
                    LabelName subBuilder = new LabelName();
                    input.readMessage(subBuilder);
                    addLabel(subBuilder);
                    break;
                }
            }
        }
    }
}
