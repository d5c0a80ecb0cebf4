/*
 * Names a collection of LayoutSummary messages and carries them as a protobuf micro message.
 * mergeFields reads field 1 as the name. For each field 2 it parses a fresh nested LayoutSummary
 * from the input and appends it. writeTo writes the name if set and then each entry as a nested
 * message, and b() sums the same parts into cachedSize for a().
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheIndex extends MessageMicro {
    private List entries;
    private int cachedSize;
    private String name;
    private boolean hasName;

    public CacheIndex() {
        name = "";
        // Immutable empty default; addEntry replaces it with an ArrayList when the first entry
        // arrives.
        entries = Collections.emptyList();
        cachedSize = -1;
    }

    private CacheIndex addEntry(LayoutSummary layoutSummary) {
        // Null entries are refused, so the loops in writeTo and b() never meet one.
        if (layoutSummary == null) {
            throw new NullPointerException();
        }
        if (entries.isEmpty()) {
            entries = new ArrayList();
        }
        entries.add(layoutSummary);
        return this;
    }

    private CacheIndex setName(String s) {
        hasName = true;
        name = s;
        return this;
    }

    private CacheIndex mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                case 10:
                    setName(input.i());
                    break;
                case 18:
                    // A new LayoutSummary is created for each occurrence, so repeated field 2
                    // entries stay separate objects in input order rather than merging into one.
                    LayoutSummary layoutSummary = new LayoutSummary();
                    input.readMessage(layoutSummary);
                    addEntry(layoutSummary);
                    break;
                default:
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private String getName() {
        return name;
    }

    private boolean hasName() {
        return hasName;
    }

    private List getEntries() {
        return entries;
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
        if (hasName()) {
            output.writeString(1, getName());
        }
        for (LayoutSummary layoutSummary : (List<LayoutSummary>) getEntries()) {
            output.b(2, layoutSummary);
        }
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasName()) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        for (LayoutSummary layoutSummary : (List<LayoutSummary>) getEntries()) {
            // Adds one CodedOutputStreamMicro.d term with field 2 for each list element; an empty
            // list adds nothing.
            i += CodedOutputStreamMicro.d(2, layoutSummary);
        }
        cachedSize = i;
        return i;
    }
}
