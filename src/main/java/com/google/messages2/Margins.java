/*
 * Models a message of four optional int fields, left, top, right and bottom as fields 1 to 4, on
 * the micro protobuf base class. readFrom, reached through mergeFrom, stores each decoded value
 * via a setter that marks its has-flag. getSerializedSize and writeTo act only on flagged fields,
 * so an unset margin and one set to 0 are told apart. The size total is kept in cachedSize for
 * getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

final public class Margins extends MessageMicro {
    private boolean hasLeft;
    private boolean hasTop;
    private boolean hasRight;
    private boolean hasBottom;
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private int bottom = 0;
    /**
     * -1 marks no computed size; every getSerializedSize call overwrites it.
     */
    private int cachedSize = -1;

    private Margins setLeft(final int value) {
        this.hasLeft = true;
        this.left = value;
        return this;
    }

    private Margins setTop(final int value) {
        this.hasTop = true;
        this.top = value;
        return this;
    }

    // Reads fields until tag 0 or an unknown field that cannot be skipped.
    private Margins readFrom(final CodedInputStreamMicro in) {
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0, varint, as field << 3
                // gives those values when the type is 0; any other tag falls to the default
                // branch.
                case 8:
                    this.setLeft(in.f());
                    continue;
                case 16:
                    this.setTop(in.f());
                    continue;
                case 24:
                    this.setRight(in.f());
                    continue;
                case 32:
                    this.setBottom(in.f());
                    continue;
                // Unknown tags go to parseUnknownField; a true result keeps the loop reading, a
                // false result ends it with the fields read so far kept.
                default:
                    if (this.parseUnknownField(in, tag)) {
                        continue;
                    }
                    break;
            }
            break;
        }
        return this;
    }

    private Margins setRight(final int value) {
        this.hasRight = true;
        this.right = value;
        return this;
    }

    private int getLeft() {
        return this.left;
    }

    private Margins setBottom(final int value) {
        this.hasBottom = true;
        this.bottom = value;
        return this;
    }

    private boolean hasLeft() {
        return this.hasLeft;
    }

    private int getTop() {
        return this.top;
    }

    private boolean hasTop() {
        return this.hasTop;
    }

    private int getRight() {
        return this.right;
    }

    private boolean hasRight() {
        return this.hasRight;
    }

    private int getBottom() {
        return this.bottom;
    }

    private boolean hasBottom() {
        return this.hasBottom;
    }

    @Override
    public final int getCachedSize() {
        // Computes the size only while cachedSize is still negative; later calls return the stored
        // value without looking at the fields again.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Starts at zero, so a message with no margin set sizes as zero bytes and writes nothing.
        int size = 0;
        if (this.hasLeft()) {
            size += CodedOutputStreamMicro.d(1, this.getLeft());
        }
        if (this.hasTop()) {
            size += CodedOutputStreamMicro.d(2, this.getTop());
        }
        if (this.hasRight()) {
            size += CodedOutputStreamMicro.d(3, this.getRight());
        }
        if (this.hasBottom()) {
            size += CodedOutputStreamMicro.d(4, this.getBottom());
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
        return this.readFrom(in);
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro out) throws IOException {
        // Fields are written in the same order and under the same flags that getSerializedSize
        // counts.
        if (this.hasLeft()) {
            out.a(1, this.getLeft());
        }
        if (this.hasTop()) {
            out.a(2, this.getTop());
        }
        if (this.hasRight()) {
            out.a(3, this.getRight());
        }
        if (this.hasBottom()) {
            out.a(4, this.getBottom());
        }
    }
}
