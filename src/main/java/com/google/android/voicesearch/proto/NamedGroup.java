/*
 * Represents a protobuf message with an int kind, a string name and a repeated list of
 * PackedIntMessage. readFrom fills it through private setters and addItems; b() sums and caches
 * the size of set fields and of every list element, and a(output) writes them in field-number
 * order.
 */
package com.google.android.voicesearch.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedGroup extends MessageMicro {
    private boolean hasKind;
    private int kind;
    private boolean hasName;
    private String name;
    private List<PackedIntMessage> items;
    private int memoizedSize;

    public NamedGroup() {
        kind = 0;
        name = "";
        // Starts as the shared immutable empty list; addItems swaps in an ArrayList on the first
        // add, and since nothing removes elements the list stays non-empty after that.
        items = Collections.emptyList();
        memoizedSize = -1;
    }

    private NamedGroup setKind(int value) {
        hasKind = true;
        kind = value;
        return this;
    }

    private boolean hasKind() {
        return hasKind;
    }

    private int getKind() {
        return kind;
    }

    private NamedGroup setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    private boolean hasName() {
        return hasName;
    }

    private String getName() {
        return name;
    }

    private NamedGroup addItems(PackedIntMessage value) {
        // Null is rejected before the list is touched, so items never holds null.
        if (value == null) {
            throw new NullPointerException();
        }
        if (items.isEmpty()) {
            items = new ArrayList<PackedIntMessage>();
        }
        items.add(value);
        return this;
    }

    private List<PackedIntMessage> getItems() {
        return items;
    }

    @Override
    public final int a() {
        if (memoizedSize < 0) {
            b();
        }
        return memoizedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasKind()) {
            size += CodedOutputStreamMicro.d(1, getKind());
        }
        if (hasName()) {
            size += CodedOutputStreamMicro.b(2, getName());
        }
        // Each element counts as its own field-3 entry, so an empty list adds 0.
        for (PackedIntMessage element : getItems()) {
            size += CodedOutputStreamMicro.d(3, element);
        }
        memoizedSize = size;
        return size;
    }

    private NamedGroup readFrom(CodedInputStreamMicro input) {
        while (true) {
            // 8 is field 1 varint, 18 is field 2 and 26 is field 3 length-delimited, each being
            // field number times 8 plus wire type; 0 ends parsing.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setKind(input.f());
                    break;
                case 18:
                    setName(input.i());
                    break;
                case 26:
                    // Every field-3 entry becomes a new element appended in wire order.
                    PackedIntMessage localItems = new PackedIntMessage();
                    input.a(localItems);
                    addItems(localItems);
                    break;
                default:
                    // False from the inherited a(input, tag) stops parsing and returns what was
                    // read.
                    if (!a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        return readFrom(input);
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasKind()) {
            output.a(1, getKind());
        }
        if (hasName()) {
            output.a(2, getName());
        }
        for (PackedIntMessage element : getItems()) {
            output.b(3, element);
        }
    }
}
