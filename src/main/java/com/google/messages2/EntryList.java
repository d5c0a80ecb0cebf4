/*
 * Holds a repeated list of Keyword messages under field 1. mergeFields parses the list and writeTo
 * writes it back in the same order, while getSerializedSize caches the total for getCachedSize.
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

public final class EntryList extends MessageMicro {
    private List entries;
    /**
     * Set at declaration rather than in the constructor; a negative value means the size has not
     * been computed yet.
     */
    private int cachedSize = -1;

    public EntryList() {
        this.entries = Collections.emptyList();
    }

    /**
     * Throws on null, and on the first add replaces the immutable empty list with an ArrayList.
     */
    private EntryList addEntry(Keyword entry) {
        if(entry == null) {
            throw new NullPointerException();
        }

        if(this.entries.isEmpty()) {
            this.entries = new ArrayList();
        }

        this.entries.add(entry);
        return this;
    }

    /**
     * Parsing stops at tag 0, the end of input, or when parseUnknownField returns false; any other
     * unknown tag is handed to it and parsing goes on.
     */
    private EntryList mergeFields(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type; each occurrence appends a
                // new Keyword.
                case 10: {
                    Keyword entry = new Keyword();
                    input.readMessage(entry);
                    this.addEntry(entry);
                    continue;
                }
                default: {
                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }

                    continue;
                }
            }

            return this;
        }
    }

    private List getEntryList() {
        return this.entries;
    }

    @Override
    public final int getCachedSize() {
        // Computes the size once on demand; a later getSerializedSize call overwrites the cached
        // value.
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return this.mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        Iterator iterator = this.getEntryList().iterator();
        while(iterator.hasNext()) {
            output.writeMessage(1, ((Keyword)(iterator.next())));
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        Iterator iterator = this.getEntryList().iterator();
        while(iterator.hasNext()) {
            // Adds one tagged, length-prefixed Keyword per entry, matching the loop in writeTo.
            size += CodedOutputStreamMicro.computeMessageSize(1, ((Keyword)(iterator.next())));
        }

        this.cachedSize = size;
        return size;
    }
}
