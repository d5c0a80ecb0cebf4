/*
 * Holds a protobuf-micro message with two optional strings and a repeated string list, filled only
 * through mergeFrom because all setters are private. parseFrom routes tags to setters until a zero
 * tag or a rejected unknown field. writeTo emits name, description and then each label as its own
 * field-3 record. b() computes the matching size and caches it for a().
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

public final class Tags extends MessageMicro {
    private boolean hasName;
    private String name;
    private boolean hasDescription;
    private String description;
    /**
     * Repeated field 3; it starts as the shared immutable empty list and becomes an ArrayList on
     * the first addLabel.
     */
    private List labels;
    private int sizeCache;

    public Tags() {
        this.name = "";
        this.description = "";
        this.labels = Collections.emptyList();
        this.sizeCache = -1;
    }

    private Tags setName(final String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    /**
     * Tag 26 is field 3 length-delimited (3×8+2). Each occurrence appends a label, so labels keep
     * stream order, while tags 10 and 18 overwrite name and description.
     */
    private Tags parseFrom(final CodedInputStreamMicro input) {
        while (true) {
            final int wireTag = input.a();
            switch (wireTag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.setName(input.i());
                    continue;
                }
                case 18: {
                    this.setDescription(input.i());
                    continue;
                }
                case 26: {
                    this.addLabel(input.i());
                    continue;
                }
                default: {
                    if (!this.parseUnknownField(input, wireTag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    private Tags setDescription(final String value) {
        this.hasDescription = true;
        this.description = value;
        return this;
    }

    /**
     * Null is rejected before the list is touched. The isEmpty check swaps in a mutable list only
     * before the first label, because adding to the immutable default would throw.
     */
    private Tags addLabel(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.labels.isEmpty()) {
            this.labels = new ArrayList();
        }
        this.labels.add(value);
        return this;
    }

    private String getName() {
        return this.name;
    }

    private boolean hasName() {
        return this.hasName;
    }

    private String getDescription() {
        return this.description;
    }

    private boolean hasDescription() {
        return this.hasDescription;
    }

    private List getLabelList() {
        return this.labels;
    }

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
        if (this.hasName()) {
            codedOutputStreamMicro.writeString(1, this.getName());
        }
        if (this.hasDescription()) {
            codedOutputStreamMicro.writeString(2, this.getDescription());
        }
        // Labels are written in list order, each as a separate field-3 string, after name and
        // description.
        for (final String s : (List<String>) this.getLabelList()) {
            codedOutputStreamMicro.writeString(3, s);
        }
    }

    @Override
    public final int b() {
        int sizeCache = 0;
        if (this.hasName()) {
            sizeCache = 0 + CodedOutputStreamMicro.computeStringSize(1, this.getName());
        }
        int n = sizeCache;
        if (this.hasDescription()) {
            n = sizeCache + CodedOutputStreamMicro.computeStringSize(2, this.getDescription());
        }
        // Label bodies are summed here without tags, since computeStringSizeNoTag counts only a
        // length prefix plus UTF-8 bytes: labels "ab" and "c" give 3 + 2 = 5. Tag 26 is below 128,
        // so the per-label term adds 2 more, for 7 when name and description are absent.
        int n2 = 0;
        final Iterator<String> iterator = this.getLabelList().iterator();
        while (iterator.hasNext()) {
            n2 += CodedOutputStreamMicro.computeStringSizeNoTag(iterator.next());
        }
        // one tag byte per repeated label
        return this.sizeCache = n + n2 + this.getLabelList().size() * 1;
    }
}
