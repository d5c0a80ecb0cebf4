/*
 * Models a message of five optional ints, thumbWidth, thumbHeight, format, fullWidth and
 * fullHeight as fields 1 to 5, with non-zero defaults for the four dimensions. mergeFrom delegates
 * to readFrom, which stores each decoded value through a setter that raises its has-flag.
 * getSerializedSize and writeTo consider only flagged fields, in field-number order.
 * getSerializedSize leaves its total in cachedSize for getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ThumbnailSpec extends MessageMicro {
    private boolean hasThumbWidth;
    private boolean hasThumbHeight;
    private boolean hasFormat;
    private boolean hasFullWidth;
    private boolean hasFullHeight;
    /**
     * Getters return these defaults, 400 by 400 for the thumbnail and 640 by 320 for the full
     * size, when a field was never set, but writeTo skips them unless set, so a reader of the
     * bytes sees no value for them.
     */
    private int thumbWidth = 400;
    private int thumbHeight = 400;
    private int format = 0;
    private int fullWidth = 640;
    private int fullHeight = 320;
    /**
     * -1 marks a size not yet computed.
     */
    private int cachedSize = -1;

    private ThumbnailSpec setThumbWidth(final int value) {
        this.hasThumbWidth = true;
        this.thumbWidth = value;
        return this;
    }

    private ThumbnailSpec setThumbHeight(final int value) {
        this.hasThumbHeight = true;
        this.thumbHeight = value;
        return this;
    }

    // Reads fields until tag 0 or an unknown field that cannot be skipped.
    private ThumbnailSpec readFrom(final CodedInputStreamMicro in) {
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                // readTag gives 0 at the end of input, ending the loop with whatever fields were
                // read.
                case 0:
                    break;
                // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with wire type 0, since each is
                // field << 3; a later duplicate of a tag overwrites the earlier value.
                case 8:
                    this.setThumbWidth(in.f());
                    continue;
                case 16:
                    this.setThumbHeight(in.f());
                    continue;
                case 24:
                    this.setFormat(in.f());
                    continue;
                case 32:
                    this.setFullWidth(in.f());
                    continue;
                case 40:
                    this.setFullHeight(in.f());
                    continue;
                default:
                    // Tags that match no case go to parseUnknownField; a false return stops
                    // reading.
                    if (this.parseUnknownField(in, tag)) {
                        continue;
                    }
                    break;
            }
            break;
        }
        return this;
    }

    private ThumbnailSpec setFormat(final int value) {
        this.hasFormat = true;
        this.format = value;
        return this;
    }

    private int getThumbWidth() {
        return this.thumbWidth;
    }

    private ThumbnailSpec setFullWidth(final int value) {
        this.hasFullWidth = true;
        this.fullWidth = value;
        return this;
    }

    private ThumbnailSpec setFullHeight(final int value) {
        this.hasFullHeight = true;
        this.fullHeight = value;
        return this;
    }

    private boolean hasThumbWidth() {
        return this.hasThumbWidth;
    }

    private int getThumbHeight() {
        return this.thumbHeight;
    }

    private boolean hasThumbHeight() {
        return this.hasThumbHeight;
    }

    private int getFormat() {
        return this.format;
    }

    private boolean hasFormat() {
        return this.hasFormat;
    }

    private int getFullWidth() {
        return this.fullWidth;
    }

    private boolean hasFullWidth() {
        return this.hasFullWidth;
    }

    private int getFullHeight() {
        return this.fullHeight;
    }

    private boolean hasFullHeight() {
        return this.hasFullHeight;
    }

    @Override
    public final int getCachedSize() {
        // Computes only while cachedSize is negative, then returns the stored total.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // With no field set nothing is added and the size is 0, even though the getters would
        // report the non-zero defaults.
        int size = 0;
        if (this.hasThumbWidth()) {
            size += CodedOutputStreamMicro.d(1, this.getThumbWidth());
        }
        if (this.hasThumbHeight()) {
            size += CodedOutputStreamMicro.d(2, this.getThumbHeight());
        }
        if (this.hasFormat()) {
            size += CodedOutputStreamMicro.d(3, this.getFormat());
        }
        if (this.hasFullWidth()) {
            size += CodedOutputStreamMicro.d(4, this.getFullWidth());
        }
        if (this.hasFullHeight()) {
            size += CodedOutputStreamMicro.d(5, this.getFullHeight());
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
        // Writes in field order 1 to 5 under the same has-flag checks that getSerializedSize
        // counts.
        if (this.hasThumbWidth()) {
            out.a(1, this.getThumbWidth());
        }
        if (this.hasThumbHeight()) {
            out.a(2, this.getThumbHeight());
        }
        if (this.hasFormat()) {
            out.a(3, this.getFormat());
        }
        if (this.hasFullWidth()) {
            out.a(4, this.getFullWidth());
        }
        if (this.hasFullHeight()) {
            out.a(5, this.getFullHeight());
        }
    }
}
