/*
 * Holds a repeated list of Keyword messages under field 1 and an optional name string under field
 * 2. mergeFields appends each tag-10 entry and sets the name from tag 18. writeTo emits the
 * entries, then the name if it was read. getSerializedSize totals the same parts and caches the
 * result for getCachedSize.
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

public final class NamedEntryList extends MessageMicro {
    private List entries;
    /**
     * Set only when tag 18 is read, so the name is written even when it is the empty string.
     */
    private boolean hasName;
    private String name;
    private int cachedSize;

    public NamedEntryList() {
        super();
        this.entries = Collections.emptyList();
        this.name = "";
        this.cachedSize = -1;
    }

    /**
     * Throws on null, and swaps the immutable empty list for an ArrayList before the first add.
     */
    private NamedEntryList addEntry(Keyword entry) {
        if(entry == null) {
            throw new NullPointerException();
        }

        if(this.entries.isEmpty()) {
            this.entries = new ArrayList();
        }

        this.entries.add(entry);
        return this;
    }

    private NamedEntryList setName(String name) {
        this.hasName = true;
        this.name = name;
        return this;
    }

    private NamedEntryList mergeFields(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    break;
                }
                // Tag 10 is field 1, length-delimited; each occurrence appends a new Keyword in
                // input order.
                case 10: {
                    Keyword entry = new Keyword();
                    input.readMessage(entry);
                    this.addEntry(entry);
                    continue;
                }
                case 18: {
                    // Tag 18 is field 2, length-delimited; a later name replaces an earlier one.
                    this.setName(input.readString());
                    continue;
                }
                default: {
                    // Unknown tags go to parseUnknownField; a false result, like tag 0, ends
                    // parsing.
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

    private String getName() {
        return this.name;
    }

    private boolean hasNameValue() {
        return this.hasName;
    }

    @Override
    public final int getCachedSize() {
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

        if(this.hasNameValue()) {
            output.writeString(2, this.getName());
        }
    }

    @Override
    public final int getSerializedSize() {
        // size trails total by one step, because it is copied before each hasNext check, so at the
        // break it holds the full sum. With entries of 5 and 7 bytes the steps are: size 0, total
        // 5; size 5, total 12; size 12, then the loop breaks.
        int size;
        int total = 0;
        Iterator iterator = this.getEntryList().iterator();
        while(true) {
            size = total;
            if(!iterator.hasNext()) {
                break;
            }

            total += CodedOutputStreamMicro.computeMessageSize(1, ((Keyword)(iterator.next())));
        }

        // The name adds its tag, length prefix and bytes only if it was read.
        if(this.hasNameValue()) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.getName());
        }

        // Overwrites any earlier cached value on every call.
        this.cachedSize = size;
        return size;
    }
}
