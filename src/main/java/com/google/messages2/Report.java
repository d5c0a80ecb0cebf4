/*
 * Holds a protobuf-micro message with two optional strings, one optional StringListMessage and a
 * repeated list of Tag items. It is filled only through mergeFrom, because every setter is
 * private. parseFrom maps tags to setters until a zero tag or a rejected unknown field. writeTo
 * emits the present fields in field-number order, and b() sums the same fields into sizeCache,
 * which a() computes on first use.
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

public final class Report extends MessageMicro {
    /**
     * header is the only single submessage; its has-flag, not a null check, decides whether
     * writeTo emits field 3.
     */
    private boolean hasHeader;
    private StringListMessage header;
    private boolean hasLabel;
    private String label;
    private List items;
    private boolean hasText;
    private String text;
    private int sizeCache;

    /**
     * Sets field defaults only. The has-flags start false, so nothing is written until parsing
     * sets a field, and header stays null until then.
     */
    public Report() {
        this.text = "";
        this.label = "";
        this.header = null;
        // A shared immutable empty list; addItem replaces it with an ArrayList before the first
        // add.
        this.items = Collections.emptyList();
        this.sizeCache = -1;
    }

    private Report setHeader(final StringListMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasHeader = true;
        this.header = value;
        return this;
    }

    private Report addItem(final Tag value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.items.isEmpty()) {
            this.items = new ArrayList();
        }
        this.items.add(value);
        return this;
    }

    private Report setText(final String value) {
        this.hasText = true;
        this.text = value;
        return this;
    }

    /**
     * Tags are the field number times eight plus the wire type: 10, 18, 26 and 34 are fields 1 to
     * 4, all length-delimited (for example 4×8+2 = 34). A second tag 26 replaces header with a
     * newly parsed StringListMessage, while each tag 34 appends another Tag to items.
     */
    private Report parseFrom(final CodedInputStreamMicro input) {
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
                case 18: {
                    this.setLabel(input.i());
                    continue;
                }
                case 26: {
                    final StringListMessage stringListMessage = new StringListMessage();
                    input.readMessage(stringListMessage);
                    this.setHeader(stringListMessage);
                    continue;
                }
                case 34: {
                    final Tag tag = new Tag();
                    input.readMessage(tag);
                    this.addItem(tag);
                    continue;
                }
                default: {
                    // A false result from parseUnknownField stops parsing and returns the message
                    // with the fields read so far.
                    if (!this.parseUnknownField(input, wireTag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    private Report setLabel(final String value) {
        this.hasLabel = true;
        this.label = value;
        return this;
    }

    private String getText() {
        return this.text;
    }

    private boolean hasText() {
        return this.hasText;
    }

    private String getLabel() {
        return this.label;
    }

    private boolean hasLabel() {
        return this.hasLabel;
    }

    private boolean hasHeader() {
        return this.hasHeader;
    }

    private StringListMessage getHeader() {
        return this.header;
    }

    private List getItemList() {
        return this.items;
    }

    /**
     * Returns the cached size, running b() only while sizeCache is negative; later changes are not
     * reflected until b() runs again.
     */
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

    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasText()) {
            codedOutputStreamMicro.writeString(1, this.getText());
        }
        if (this.hasLabel()) {
            codedOutputStreamMicro.writeString(2, this.getLabel());
        }
        if (this.hasHeader()) {
            codedOutputStreamMicro.b(3, this.getHeader());
        }
        for (final Tag tag : (List<Tag>) this.getItemList()) {
            codedOutputStreamMicro.b(4, tag);
        }
    }

    @Override
    public final int b() {
        int sizeCache = 0;
        if (this.hasText()) {
            sizeCache = 0 + CodedOutputStreamMicro.computeStringSize(1, this.getText());
        }
        int n = sizeCache;
        if (this.hasLabel()) {
            n = sizeCache + CodedOutputStreamMicro.computeStringSize(2, this.getLabel());
        }
        int n2 = n;
        if (this.hasHeader()) {
            n2 = n + CodedOutputStreamMicro.d(3, this.getHeader());
        }
        // Each item adds its own field-4 record; with no items, the total stays at the text, label
        // and header sizes.
        final Iterator<Tag> iterator = this.getItemList().iterator();
        while (iterator.hasNext()) {
            n2 += CodedOutputStreamMicro.d(4, iterator.next());
        }
        this.sizeCache = n2;
        return n2;
    }
}
