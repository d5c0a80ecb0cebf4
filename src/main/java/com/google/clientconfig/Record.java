/*
 * Holds one protocol-buffer micro message of twelve fields: a boolean, a repeated int list, four
 * nested messages, two ints, a long and three strings. readFrom switches on wire tags and routes
 * each to its setter, which stores the value and raises a has-flag; codes grow through addCode
 * instead. The writer and b() walk fields 1 to 12 in order, emitting or counting only flagged
 * fields and every code. a() returns the size b() last cached.
 */
package com.google.clientconfig;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.google.messages2.LabeledMessage;
import com.google.messages2.Margins;
import com.google.messages2.SearchOptions;
import com.google.messages2.ThumbnailSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"unchecked", "cast"})
public final class Record extends MessageMicro {
    private boolean hasEnabled;
    private boolean enabled;
    // Starts as the immutable Collections.emptyList(); addCode replaces it with an ArrayList of
    // boxed Integers before the first add.
    private List codes;
    private boolean hasHeader;
    private ThumbnailSpec header;
    private boolean hasBody;
    private SearchOptions body;
    private boolean hasFooter;
    private Margins footer;
    private boolean hasTrailer;
    private LabeledMessage trailer;
    private boolean hasMode;
    private int mode;
    private boolean hasTimestamp;
    private long timestamp;
    private boolean hasName;
    private String name;
    private boolean hasRank;
    private int rank;
    private boolean hasKey;
    private String key;
    private boolean hasValue;
    private String value;
    private int memoizedSize;

    public Record() {
        this.enabled = false;
        this.codes = Collections.emptyList();
        this.header = null;
        this.body = null;
        this.footer = null;
        this.trailer = null;
        // mode defaults to 1 rather than 0, but that default is never written unless setMode
        // raises hasMode.
        this.mode = 1;
        this.timestamp = 0;
        this.name = "";
        this.rank = 0;
        this.key = "";
        this.value = "";
        this.memoizedSize = -1;
    }

    // Rejects null with NullPointerException, as setHeader, setBody and setFooter do; the string
    // setters make no such check.
    private Record setTrailer(LabeledMessage value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.hasTrailer = true;
            this.trailer = value;
            return this;
        }
    }

    private Record setEnabled(boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    private Record readFrom(CodedInputStreamMicro dec) {
        while(true) {
            int tag = dec.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags are (field number << 3) | wire type: 8 is field 1 as a varint, 16 is field
                // 2 as a varint, and 26 is field 3 length-delimited. Each case must match the
                // field number the writer uses for that value, or a round trip would put values in
                // the wrong field.
                case 8:
                    this.setEnabled(dec.h());
                    break;
                // Each field-2 occurrence appends one code, so repeated tags keep every value in
                // arrival order.
                case 16:
                    this.addCode(dec.f());
                    break;
                case 26:
                    LabeledMessage value = new LabeledMessage();
                    dec.a(value);
                    this.setTrailer(value);
                    break;
                case 32:
                    this.setMode(dec.f());
                    break;
                case 42:
                    ThumbnailSpec value2 = new ThumbnailSpec();
                    dec.a(value2);
                    this.setHeader(value2);
                    break;
                case 50:
                    SearchOptions value3 = new SearchOptions();
                    dec.a(value3);
                    this.setBody(value3);
                    break;
                // 56 = (7 << 3) | 0, the varint field 7 that carries the long timestamp.
                case 56:
                    this.setTimestamp(dec.e());
                    break;
                case 66:
                    this.setName(dec.i());
                    break;
                case 74:
                    Margins value4 = new Margins();
                    dec.a(value4);
                    this.setFooter(value4);
                    break;
                // 80 = (10 << 3) | 0 is rank; 90 and 98 are fields 11 and 12, both
                // length-delimited strings.
                case 80:
                    this.setRank(dec.f());
                    break;
                case 90:
                    this.setKey(dec.i());
                    break;
                case 98:
                    this.setValue(dec.i());
                    break;
                default:
                    // unknown fields are skipped; a false result ends parsing
                    if (!this.a(dec, tag)) {
                        return this;
                    }
            }
        }
    }

    private Record setMode(int value) {
        this.hasMode = true;
        this.mode = value;
        return this;
    }

    private Record setKey(String value) {
        this.hasKey = true;
        this.key = value;
        return this;
    }

    private boolean isEnabled() {
        return this.enabled;
    }

    private boolean hasEnabled() {
        return this.hasEnabled;
    }

    private List getCodes() {
        return this.codes;
    }

    private boolean hasHeader() {
        return this.hasHeader;
    }

    private ThumbnailSpec getHeader() {
        return this.header;
    }

    private boolean hasBody() {
        return this.hasBody;
    }

    private SearchOptions getBody() {
        return this.body;
    }

    private boolean hasFooter() {
        return this.hasFooter;
    }

    private Margins getFooter() {
        return this.footer;
    }

    private boolean hasTrailer() {
        return this.hasTrailer;
    }

    private LabeledMessage getTrailer() {
        return this.trailer;
    }

    private boolean hasMode() {
        return this.hasMode;
    }

    private int getMode() {
        return this.mode;
    }

    private long getTimestamp() {
        return this.timestamp;
    }

    private boolean hasTimestamp() {
        return this.hasTimestamp;
    }

    private String getName() {
        return this.name;
    }

    private boolean hasName() {
        return this.hasName;
    }

    private int getRank() {
        return this.rank;
    }

    private boolean hasRank() {
        return this.hasRank;
    }

    private String getKey() {
        return this.key;
    }

    private boolean hasKey() {
        return this.hasKey;
    }

    private String getValue() {
        return this.value;
    }

    private boolean hasValue() {
        return this.hasValue;
    }

    @Override
    public final int a() {
        // b() runs only while the cache holds the constructor's -1; afterwards the stored total is
        // returned.
        if (this.memoizedSize < 0) {
            this.b();
        }

        return this.memoizedSize;
    }

    public final Record addCode(int value) {
        // The empty list from the constructor rejects add, so the first code swaps in a mutable
        // ArrayList, and the int is boxed when it is added.
        if (this.codes.isEmpty()) {
            this.codes = new ArrayList();
        }

        this.codes.add(value);
        return this;
    }

    // Each public setter returns this, so a caller can chain calls to build a Record.
    public final Record setTimestamp(long value) {
        this.hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    public final Record setBody(SearchOptions value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.hasBody = true;
            this.body = value;
            return this;
        }
    }

    public final Record setHeader(ThumbnailSpec value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.hasHeader = true;
            this.header = value;
            return this;
        }
    }

    public final Record setFooter(Margins value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.hasFooter = true;
            this.footer = value;
            return this;
        }
    }

    // Stores the name with no null check and marks it present, so even an empty name is written as
    // field 8.
    public final Record setName(String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro dec) {
        return this.readFrom(dec);
    }

    @Override
    public final void a(CodedOutputStreamMicro enc) throws IOException {
        if (this.hasEnabled()) {
            enc.a(1, this.isEnabled());
        }

        // Each code is written as its own field-2 entry, in insertion order; an empty list writes
        // nothing.
        Iterator iterator = this.getCodes().iterator();

        while(iterator.hasNext()) {
            Integer code = (Integer)iterator.next();
            enc.a(2, code.intValue());
        }

        if (this.hasTrailer()) {
            enc.b(3, this.getTrailer());
        }

        if (this.hasMode()) {
            enc.a(4, this.getMode());
        }

        if (this.hasHeader()) {
            enc.b(5, this.getHeader());
        }

        if (this.hasBody()) {
            enc.b(6, this.getBody());
        }

        if (this.hasTimestamp()) {
            enc.b(7, this.getTimestamp());
        }

        if (this.hasName()) {
            enc.a(8, this.getName());
        }

        if (this.hasFooter()) {
            enc.b(9, this.getFooter());
        }

        if (this.hasRank()) {
            enc.a(10, this.getRank());
        }

        if (this.hasKey()) {
            enc.a(11, this.getKey());
        }

        if (this.hasValue()) {
            enc.a(12, this.getValue());
        }

    }

    @Override
    public final int b() {
        int size = 0;
        if (this.hasEnabled()) {
            size += CodedOutputStreamMicro.b(1, this.isEnabled());
        }

        // Codes are counted in two parts: the helper's per-value size for each code here, then the
        // tag bytes on the next line. Field 2 with wire type 0 gives tag 16, which is below 128
        // and so fits in a single varint byte. With three codes, this loop adds their three value
        // sizes and the next line adds 3.
        Iterator iterator = this.getCodes().iterator();

        while(iterator.hasNext()) {
            Integer code = (Integer)iterator.next();
            size += CodedOutputStreamMicro.a(code.intValue());
        }

        // one tag byte for each repeated code
        size += 1 * this.getCodes().size();
        if (this.hasTrailer()) {
            size += CodedOutputStreamMicro.d(3, this.getTrailer());
        }

        if (this.hasMode()) {
            size += CodedOutputStreamMicro.d(4, this.getMode());
        }

        if (this.hasHeader()) {
            size += CodedOutputStreamMicro.d(5, this.getHeader());
        }

        if (this.hasBody()) {
            size += CodedOutputStreamMicro.d(6, this.getBody());
        }

        if (this.hasTimestamp()) {
            size += CodedOutputStreamMicro.e(7, this.getTimestamp());
        }

        if (this.hasName()) {
            size += CodedOutputStreamMicro.b(8, this.getName());
        }

        if (this.hasFooter()) {
            size += CodedOutputStreamMicro.d(9, this.getFooter());
        }

        if (this.hasRank()) {
            size += CodedOutputStreamMicro.d(10, this.getRank());
        }

        if (this.hasKey()) {
            size += CodedOutputStreamMicro.b(11, this.getKey());
        }

        if (this.hasValue()) {
            size += CodedOutputStreamMicro.b(12, this.getValue());
        }

        // Caches the total for a(); a Record with no flags and no codes sizes to 0.
        this.memoizedSize = size;
        return size;
    }

    public final Record setRank(int value) {
        this.hasRank = true;
        this.rank = value;
        return this;
    }

    // Sets hasValue even for an empty string, so the value is still written as field 12.
    public final Record setValue(String value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }
}
