/*
 * Holds one protobuf-micro message, filled only by parsing. It has a name, title and url string,
 * three repeated nested-message lists and one RatioRecord under field 39006806. mergeFrom hands
 * the stream to mergeFields, which reads tags until the input ends and routes each field to a
 * private setter or add method; setters record a has-flag and add methods grow a list. writeTo
 * emits only flagged scalars plus every list element. getSerializedSize walks the same fields in
 * the same order and stores the byte count in cachedSize for getCachedSize.
 */
package com.google.messages2;

import com.google.cache.proto.RatioRecord;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Document4 extends MessageMicro {
    /**
     * Each has-flag records that its field was read, so writeTo and getSerializedSize emit the
     * field even when its value equals the default empty string.
     */
    private boolean hasName;
    private boolean hasTitle;
    private boolean hasUrl;
    private boolean hasExtension;
    private String name;
    /**
     * Each list starts as the shared immutable empty list, and its add method swaps in an
     * ArrayList when the first element arrives.
     */
    private List headers;
    private List footers;
    private List options;
    private String title;
    private String url;
    private RatioRecord extension;
    /**
     * Minus one means no size has been computed yet; getCachedSize treats any negative value as a
     * cue to compute it.
     */
    private int cachedSize;

    public Document4() {
        super();
        this.name = "";
        this.headers = Collections.emptyList();
        this.footers = Collections.emptyList();
        this.options = Collections.emptyList();
        this.title = "";
        this.url = "";
        this.extension = null;
        this.cachedSize = -1;
    }

    /**
     * Rejects null before touching the list.
     */
    private Document4 addFooter(StringPairMessage footer) {
        if(footer == null) {
            throw new NullPointerException();
        }

        // The immutable empty list must be replaced before the first add, since adding to it
        // throws UnsupportedOperationException; once an element is in, the list is no longer empty
        // and is not replaced again.
        if(this.footers.isEmpty()) {
            this.footers = new ArrayList();
        }

        this.footers.add(footer);
        return this;
    }

    private Document4 addHeader(IntListMessage header) {
        if(header == null) {
            throw new NullPointerException();
        }

        if(this.headers.isEmpty()) {
            this.headers = new ArrayList();
        }

        this.headers.add(header);
        return this;
    }

    private Document4 addOption(StringMessage option) {
        if(option == null) {
            throw new NullPointerException();
        }

        if(this.options.isEmpty()) {
            this.options = new ArrayList();
        }

        this.options.add(option);
        return this;
    }

    /**
     * Unlike the string setters, this rejects null; a repeated field 39006806 in the input
     * replaces the earlier record rather than merging into it.
     */
    private Document4 setExtension(RatioRecord extension) {
        if(extension == null) {
            throw new NullPointerException();
        }

        this.hasExtension = true;
        this.extension = extension;
        return this;
    }

    private Document4 setName(String name) {
        this.hasName = true;
        this.name = name;
        return this;
    }

    /**
     * Inside the switch, continue moves on to the next tag, while break leaves the switch and
     * reaches the return. Parsing therefore ends at tag 0 or when parseUnknownField returns false.
     */
    private Document4 mergeFields(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                // readTag returns 0 once the input is exhausted.
                case 0: {
                    break;
                }
                // A tag is the field number times eight plus the wire type, so 10 is field 1 with
                // type 2 (length-delimited); 18, 26, 34, 42 and 50 are fields 2 through 6 the same
                // way.
                case 10: {
                    this.setName(input.readString());
                    continue;
                }
                case 18: {
                    // A fresh message is parsed for each occurrence, so every tag 18 in the input
                    // appends one more header in input order.
                    IntListMessage header = new IntListMessage();
                    input.readMessage(header);
                    this.addHeader(header);
                    continue;
                }
                case 26: {
                    StringPairMessage footer = new StringPairMessage();
                    input.readMessage(footer);
                    this.addFooter(footer);
                    continue;
                }
                case 34: {
                    this.setUrl(input.readString());
                    continue;
                }
                case 42: {
                    StringMessage option = new StringMessage();
                    input.readMessage(option);
                    this.addOption(option);
                    continue;
                }
                case 50: {
                    this.setTitle(input.readString());
                    continue;
                }
                // Field 39006806, length-delimited
                case 312054450: {
                    // The tag works out as 39006806 * 8 = 312054448, plus wire type 2, giving
                    // 312054450.
                    RatioRecord record = new RatioRecord();
                    input.readMessage(record);
                    this.setExtension(record);
                    continue;
                }
                default: {
                    // Unlisted tags, including a known field number arriving with a different wire
                    // type, go to parseUnknownField; a false result stops parsing.
                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }

                    continue;
                }
            }

            return this;
        }
    }

    private Document4 setTitle(String title) {
        this.hasTitle = true;
        this.title = title;
        return this;
    }

    private Document4 setUrl(String url) {
        this.hasUrl = true;
        this.url = url;
        return this;
    }

    private String getName() {
        return this.name;
    }

    private boolean hasNameValue() {
        return this.hasName;
    }

    private List getHeaderList() {
        return this.headers;
    }

    private List getFooterList() {
        return this.footers;
    }

    private List getOptionList() {
        return this.options;
    }

    private String getTitle() {
        return this.title;
    }

    private boolean hasTitleValue() {
        return this.hasTitle;
    }

    private String getUrl() {
        return this.url;
    }

    private boolean hasUrlValue() {
        return this.hasUrl;
    }

    private boolean hasExtensionValue() {
        return this.hasExtension;
    }

    private RatioRecord getExtension() {
        return this.extension;
    }

    @Override
    public final int getCachedSize() {
        // Computes the size on the first call only; later calls return the stored value without
        // walking the fields again.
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
        // Fields go out in field-number order with the extension last; the name is written
        // whenever it was read, even if empty.
        if(this.hasNameValue()) {
            output.writeString(1, this.getName());
        }

        // One iterator variable is reused for all three lists, and each element becomes its own
        // length-delimited field 2, 3 or 5 entry.
        Iterator iterator = this.getHeaderList().iterator();
        while(iterator.hasNext()) {
            output.writeMessage(2, ((IntListMessage)(iterator.next())));
        }

        iterator = this.getFooterList().iterator();
        while(iterator.hasNext()) {
            output.writeMessage(3, ((StringPairMessage)(iterator.next())));
        }

        if(this.hasUrlValue()) {
            output.writeString(4, this.getUrl());
        }

        iterator = this.getOptionList().iterator();
        while(iterator.hasNext()) {
            output.writeMessage(5, ((StringMessage)(iterator.next())));
        }

        if(this.hasTitleValue()) {
            output.writeString(6, this.getTitle());
        }

        if(this.hasExtensionValue()) {
            output.writeMessage(39006806, this.getExtension());
        }
    }

    @Override
    public final int getSerializedSize() {
        // This must check the same flags and lists as writeTo, because the stored total is what
        // getCachedSize reports for this message.
        int size = 0;
        if(this.hasNameValue()) {
            // computeStringSize counts the tag, the length prefix and the string bytes together.
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.getName());
        }

        Iterator iterator = this.getHeaderList().iterator();
        while(iterator.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(2, ((IntListMessage)(iterator.next())));
        }

        iterator = this.getFooterList().iterator();
        while(iterator.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(3, ((StringPairMessage)(iterator.next())));
        }

        if(this.hasUrlValue()) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.getUrl());
        }

        iterator = this.getOptionList().iterator();
        while(iterator.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(5, ((StringMessage)(iterator.next())));
        }

        if(this.hasTitleValue()) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.getTitle());
        }

        if(this.hasExtensionValue()) {
            // Field 39006806 gives tag 312054450, which is above 2^28, so the tag varint alone
            // takes five bytes; computeMessageSize includes them.
            size += CodedOutputStreamMicro.computeMessageSize(39006806, this.getExtension());
        }

        // Every call recomputes the total and overwrites the cached value.
        this.cachedSize = size;
        return size;
    }
}
